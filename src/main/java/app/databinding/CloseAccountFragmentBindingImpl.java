/*
 * Binds the close-account fragment: it holds a presenter and a view model, passes both to the
 * included content binding, and switches between that content and an included
 * multifactor-authentication view using the value of the view model's getMfaLoginRequiredLiveData.
 * Setters and LiveData callbacks only set bits in dirtyFlags and request a rebind. executeBindings
 * later copies and clears those bits and applies just the affected steps. A click in the
 * multifactor view comes back through onClick, which calls retry on the presenter.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.databinding.callback.BindingClickListener;
import closeaccount.CloseAccountPresenter;
import me.id.wallet.ui.screens.settings.closeaccount.CloseAccountViewModel;
import app.mfa.Retryable;
import me.id.wallet.R;

public class CloseAccountFragmentBindingImpl extends CloseAccountFragmentBinding implements BindingClickListener.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // The root, slot 0, includes two layouts placed at binding indexes 1 and 2, and the
        // constructor reads them back from those indexes.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(
            0, new String[] {"view_multifactor_authentication_required", "fragment_close_account_content_view"}
            , new int[] {1, 2}
            , new int[] {R.layout.view_multifactor_authentication_required, R.layout.fragment_close_account_content_view});
        sViewsWithIds = null;
    }
    // views
    private final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;
    /**
     * Holds the included multifactor-authentication layout from index 1; the content layout at
     * index 2 is the inherited content field.
     */
    private final MultifactorAuthRequiredBinding contentBinding;
    /**
     * Created once in the constructor and handed to the multifactor view only on a full rebind
     * (bit 0x10).
     */
    private final android.view.View.OnClickListener onClickListener;
    // dirty flags
    private long dirtyFlags = -1;

    public CloseAccountFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private CloseAccountFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields: id 0 is handled by onChangeContentBinding, and id 1 is the
        // LiveData registered in executeBindings.
        super(bindingComponent, root, 2
            , (CloseAccountContentBinding) bindings[2]
        );
        // Both includes are registered as contained bindings of this parent, whose executeBindings
        // also runs theirs at the end.
        setContainedBinding(this.content);
        this.contentBinding = (MultifactorAuthRequiredBinding) bindings[1];
        setContainedBinding(this.contentBinding);
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        onClickListener = new BindingClickListener(this, 1);
        // runs the invalidate callback and starts observing
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x10 is part of every mask tested in executeBindings, so a full rebind applies
            // all values and the click listener again.
            dirtyFlags = 0x10L;
        }
        // The children are invalidated too, so the included layouts rebind fully in the same pass.
        this.contentBinding.invalidateAll();
        this.content.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included binding also counts, so the whole tree reports as
        // pending until every part has run.
        if (this.contentBinding.hasPendingBindings()) {
            return true;
        }
        if (this.content.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.contentBinding.setLifecycleOwner(lifecycleOwner);
        this.content.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean tmpVariableSet = true;
        // Only these two ids are handled; any other id returns false, telling the caller this
        // layout has no such variable.
        if (18 == variableId) {
            setPresenter((CloseAccountPresenter) variable);
        } else if (47 == variableId) {
            setViewModel((CloseAccountViewModel) variable);
        } else {
            tmpVariableSet = false;
        }
        return tmpVariableSet;
    }

    @Override
    public void setPresenter(CloseAccountPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized (this) {
            // Bit 0x4 selects only the step that passes the presenter to the content binding (mask
            // 0x14).
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public void setViewModel(CloseAccountViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x8 makes executeBindings re-read the LiveData, update visibility and pass the
            // view model to the content binding.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Dispatches by local field id, 0 to the content handler and 1 to the LiveData
                // handler; any other id reports no change.
                return onChangeContentBinding((CloseAccountContentBinding) object, fieldId);
            case 1:
                return onChangeLoading((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeContentBinding(CloseAccountContentBinding ContentBinding, int fieldId) {
        // field id 0 stands for a change of the whole value
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLoading(LiveData<Boolean> Loading, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x2 is in mask 0x1a, so a new value re-reads the LiveData and updates the
                // two views' visibility without touching the presenter or view model.
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onClick(int referenceId, View __) {
        // The presenter is read into a local once, so it cannot become null between the check and
        // the call. Clicks that arrive before a presenter is set are ignored, and through the
        // Retryable type only retry() is reachable.
        Retryable presenter = this.mPresenter;
         if (presenter != null)  {
            presenter.retry();
         }
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so bits set by changes during this pass
        // trigger another rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        CloseAccountPresenter Presenter = this.mPresenter;
        CloseAccountViewModel ViewModel = this.mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> nullValue1 = null;
        boolean loadingGet = false;
        java.lang.Boolean loadingValue = null;

        // Mask 0x1a = 0x10 | 0x8 | 0x2: a full rebind, a new view model or a new LiveData value.
        // With a null view model the LiveData stays null, its registration is dropped, and
        // safeUnbox turns the null value into false.
        if ((dirtyFlags & 0x1aL) != 0) {
            if (ViewModel != null) {
                nullValue1 = ViewModel.getMfaLoginRequiredLiveData();
            }
            updateLiveDataRegistration(1, nullValue1);

            if (nullValue1 != null) {
                loadingValue = nullValue1.getValue();
            }
            loadingGet = ViewDataBinding.safeUnbox(loadingValue);
        }
        // Mask 0x14 = 0x10 | 0x4: a full rebind or a new presenter.
        if ((dirtyFlags & 0x14L) != 0) {
            this.content.setPresenter(Presenter);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // The same flag goes to setGone for the content root and to setVisible for the
            // multifactor root, so the two views switch together.
            bindingadapters.ViewBindings.setGone(this.content.getRoot(), loadingGet);
            bindingadapters.ViewBindings.setVisible(this.contentBinding.getRoot(), loadingGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.content.setViewModel(ViewModel);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // The listener object never changes, so it is set only on a full rebind.
            this.contentBinding.setClickListener(this.onClickListener);
        }
        // Runs the pending bindings of both includes now, after their variables were set above.
        ViewDataBinding.executeBindingsOn(this.contentBinding);
        ViewDataBinding.executeBindingsOn(this.content);
    }
}
