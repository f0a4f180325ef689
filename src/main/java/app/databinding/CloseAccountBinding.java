/*
 * Binds the close-account screen to a presenter and a view model. The view model's selected-reason
 * LiveData drives the message text and whether the submit button is enabled, while clicks, text
 * edits and toolbar navigation go back to the presenter. Setters and LiveData changes only OR bits
 * into mDirtyFlags and request a rebind; executeBindings later snapshots and clears those bits and
 * updates only the views whose bits are set. Listeners are built once in the constructor and
 * attached on the first full pass, and each callback reads the presenter when it fires, so a
 * presenter set later is used without a rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;

import app.databinding.adapters.CommonBindingAdapters;
import app.databinding.callback.ActionListenerHelper;
import app.databinding.callback.BindingClickListener;
import app.databinding.callback.ClickListenerHelper;
import kotlin.jvm.functions.Function0;
import bindingadapters.ToolbarBindings;
import closeaccount.CloseAccountPresenter;
import me.id.wallet.data.model.Reason;
import me.id.wallet.ui.screens.settings.closeaccount.CloseAccountViewModel;
import me.id.wallet.R;

public class CloseAccountBinding extends CloseAccountContentBinding implements BindingClickListener.ClickCallback, ActionListenerHelper.OnActionHandler, ClickListenerHelper.NavigationHandler {

    /**
     * No included layouts, so mapBindings resolves only this layout's own views.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Views that have an id but no binding tag are placed by this map: the app bar at slot 6 and
     * the scroll view at slot 7 of the eight-slot bindings array.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.appBar, 6);
        sViewsWithIds.put(R.id.nested_scroll_view, 7);
    }

    private final CoordinatorLayout coordinatorLayout;
    private final FrameLayout contentFrame;
    private final Toolbar toolbar;
    private final MaterialButton submitButton;

    /**
     * Bit 0x1 is the selected-reason LiveData, 0x2 the presenter, 0x4 the view model and 0x8 a
     * full pass; -1 keeps everything pending until the constructor's invalidateAll narrows it to
     * 0x8.
     */
    private long mDirtyFlags = -1;

    public CloseAccountBinding(DataBindingComponent bindingComponent, View root) {
        // Eight slots: indices 0 to 5 come from tagged views, 6 and 7 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes,
                sViewsWithIds));
    }

    private CloseAccountBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {

        // The 1 gives the base binding one observable slot, used for the selected-reason LiveData
        // registered in executeBindings.
        super(bindingComponent, root, 1, (AppBarLayout) bindings[6], (AppCompatEditText) bindings[4], (TextView) bindings[3], (NestedScrollView) bindings[7]);

        // The tags held the markers mapBindings used to find each view; they are cleared once the
        // views are captured.
        this.input.setTag(null);

        this.message.setTag(null);

        this.coordinatorLayout = (CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);

        this.toolbar = (Toolbar) bindings[1];
        this.toolbar.setTag(null);

        this.contentFrame = (FrameLayout) bindings[2];
        this.contentFrame.setTag(null);

        this.submitButton = (MaterialButton) bindings[5];
        this.submitButton.setTag(null);

        setRootTag(root);

        // Each helper hands its integer back as the source id; onClick uses it to tell the submit
        // button (4) from the content frame (2).
        this.submitClickListener = new BindingClickListener(this, 4);
        this.cancelClickListener = new BindingClickListener(this, 2);
        this.textWatcherListener = new ActionListenerHelper(this, 3);
        this.navigationListener = new ClickListenerHelper(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites rather than ORs, since 0x8 alone already makes every branch of
            // executeBindings run.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids this layout does not declare return false so the caller can tell the variable was
        // ignored.
        if (18 == variableId) {
            setPresenter((CloseAccountPresenter) variable);
        }
        else if (47 == variableId) {
            setViewModel((CloseAccountViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPresenter(CloseAccountPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x2 lies outside every mask in executeBindings, so a new presenter changes no
            // view; the callbacks read it when they fire.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public void setViewModel(CloseAccountViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 falls inside mask 0xd, so the next pass re-reads getSelectedReason and moves the
            // observer to the new LiveData.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSelectedReason((LiveData<Reason>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelSelectedReason(LiveData<Reason> ViewModelSelectedReason, int fieldId) {
        // fieldId 0 is the general change notice a LiveData sends; returning true makes the base
        // class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {

        // Source 2 is the content frame's listener and 4 the submit button's; with no presenter
        // set the click is dropped.
        if (sourceId == 2) {
            CloseAccountPresenter mPresenter = this.mPresenter;

            boolean mPresenterJavaLangObjectNull = false;

            mPresenterJavaLangObjectNull = (mPresenter) != (null);
            if (mPresenterJavaLangObjectNull) {

                mPresenter.onOpenReasons();
            }
        }
        else if (sourceId == 4) {
            CloseAccountPresenter mPresenter = this.mPresenter;

            boolean mPresenterJavaLangObjectNull = false;

            mPresenterJavaLangObjectNull = (mPresenter) != (null);
            if (mPresenterJavaLangObjectNull) {

                mPresenter.onConfirm();
            }
        }
    }

    @Override
    public final void onTextChanged(int sourceId, CharSequence s, int start, int before, int count) {

            // The source id is not checked because this binding creates only one text listener;
            // each change goes to onCommentChanged.
            CloseAccountPresenter mPresenter = this.mPresenter;

            boolean mPresenterJavaLangObjectNull = false;

            mPresenterJavaLangObjectNull = (mPresenter) != (null);
            if (mPresenterJavaLangObjectNull) {

                mPresenter.onCommentChanged(s);
            }
    }

    @Override
    public final kotlin.Unit onNavigationClick(int sourceId) {

            CloseAccountPresenter mPresenter = this.mPresenter;

            if ((mPresenter) != (null)) {

                mPresenter.onBackPressed();
            }

        return null;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so changes arriving during this pass set fresh
            // bits and cause another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CloseAccountViewModel viewModel = this.mViewModel;
        boolean viewModelSelectedReasonNotNull = false;
        LiveData<Reason> viewModelSelectedReason = null;
        String viewModelSelectedReasonName = null;
        boolean viewModelSelectedReasonNameNull = false;
        String stringSelectStructureInst = null;
        Reason viewModelSelectedReasonGetValue = null;

        // Mask 0xd covers a reason change (0x1), a new view model (0x4) and the full pass (0x8).
        if ((dirtyFlags & 0xdL) != 0) {

                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModelSelectedReason = viewModel.getSelectedReason();
                }

                // Registering null when there is no view model drops the observer on any earlier
                // LiveData.
                updateLiveDataRegistration(0, viewModelSelectedReason);

                if (viewModelSelectedReason != null) {
                    viewModelSelectedReasonGetValue = viewModelSelectedReason.getValue();
                }

            // Example: a reason whose name is null gives notNull true and nameNull true, so the
            // message falls back to the resource string while submit stays enabled; no reason at
            // all also shows the string but disables submit.
            viewModelSelectedReasonNotNull = (viewModelSelectedReasonGetValue) != (null);
            if (viewModelSelectedReasonGetValue != null) {
                viewModelSelectedReasonName = viewModelSelectedReasonGetValue.getName();
            }
            viewModelSelectedReasonNameNull = (viewModelSelectedReasonName) == (null);
            if((dirtyFlags & 0xdL) != 0) {
                if(viewModelSelectedReasonNameNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

                // Without a reason name the message shows a string resource instead
                stringSelectStructureInst = ((viewModelSelectedReasonNameNull) ? (this.message.getResources().getString(R.string.close_account_select_reason)) : (viewModelSelectedReasonName));
        }
        if ((dirtyFlags & 0xdL) != 0) {

                CommonBindingAdapters.setText(this.message, stringSelectStructureInst);
                this.submitButton.setEnabled(viewModelSelectedReasonNotNull);
        }
        // These listeners never change for the life of the binding, so they are attached only on
        // the full pass.
        if ((dirtyFlags & 0x8L) != 0) {

                CommonBindingAdapters.bindEmailInput(this.input, null, this.textWatcherListener, null, null);
                ToolbarBindings.setNavigationClickListener(this.toolbar, this.navigationListener);
                this.contentFrame.setOnClickListener(this.cancelClickListener);
                this.submitButton.setOnClickListener(this.submitClickListener);
        }
    }

    private final View.OnClickListener submitClickListener;
    private final View.OnClickListener cancelClickListener;
    private final CommonBindingAdapters.EmailInfoListener textWatcherListener;
    private final Function0<kotlin.Unit> navigationListener;
}
