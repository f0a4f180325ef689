/*
 * Binds the add-email screen, switching between an included multifactor-required view and the
 * included form according to a LiveData boolean from the view model. Setters and the observed
 * LiveData set dirty bits: 0x1 for the LiveData, 0x2 for the presenter, 0x4 for the view model and
 * 0x8 for a full rebind. Each of these also requests a rebind, and executeBindings then pushes
 * only what changed down to the two includes before running them. A click on the multifactor view
 * reaches the presenter's retry through onClick.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.mfa.Retryable;
import app.email.AddEmailHandler;
import bindingadapters.ViewBindings;
import app.databinding.callback.BindingClickListener;
import me.id.wallet.ui.screens.dashboard.menu.email.add.AddEmailViewModel;
import me.id.wallet.R;

public class AddEmailBindingImpl extends AddEmailBinding implements BindingClickListener.ClickCallback {

    // Include layouts
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    static {
        // There are three bound views: the root at slot 0 holds both includes, the multifactor
        // view at slot 1 and the form at slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(
                0,
                new String[] { "view_multifactor_authentication_required", "fragment_add_email_content_view" },
                new int[] { 1, 2 },
                new int[] { R.layout.view_multifactor_authentication_required, R.layout.fragment_add_email_content_view }
        );
    }

    private static final SparseIntArray sViewsWithIds = null;

    private final MultifactorAuthRequiredBinding includedFactor;
    private final CoordinatorLayout root;
    private final AddEmailBinding2 includedForm;
    private final View.OnClickListener clickListener;

    private long mDirtyFlags = 0xffffffffffffffffL;

    public AddEmailBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(
                bindingComponent,
                root,
                ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds)
        );
    }

    private AddEmailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] binds) {
        // One local observable field, slot 0, holds the LiveData that picks which include is
        // shown.
        super(bindingComponent, root, 1);

        this.includedFactor = (MultifactorAuthRequiredBinding) binds[1];
        setContainedBinding(this.includedFactor);
        this.root = (CoordinatorLayout) binds[0];
        this.root.setTag(null);
        this.includedForm = (AddEmailBinding2) binds[2];
        setContainedBinding(this.includedForm);

        setRootTag(root);
        // Built once with callback id 1 and handed to the multifactor include only on a full
        // rebind, since the listener object never changes.
        this.clickListener = new BindingClickListener(
                this,
                1
        );
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is part of every mask tested in executeBindings, so this one assignment forces a
            // complete bind.
            mDirtyFlags = 0x8L;
        }
        this.includedFactor.invalidateAll();
        this.includedForm.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.includedFactor.hasPendingBindings()) {
            return true;
        }
        if (this.includedForm.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 is the mfa-required LiveData that executeBindings registers.
                return updateLoading((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean updateLoading(LiveData<Boolean> boolLiveData, int fieldId) {
        // Only fieldId 0, a change of the whole value, marks the binding dirty; returning true
        // makes the base class request a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.includedFactor.setLifecycleOwner(lifecycleOwner);
        this.includedForm.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean valid = true;
        // 18 is the presenter id and 47 the view model id; any other id returns false.
        if (18 == variableId) {
            setPresenter((AddEmailHandler) variable);
            valid = true;
        }
        else if (47 == variableId) {
            setViewModel((AddEmailViewModel) variable);
            valid = true;
        }
        else {
            valid = false;
        }
        return valid;
    }

    @Override
    public void setPresenter(AddEmailHandler presenter) {
        this.presenter = presenter;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public void setViewModel(AddEmailViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AddEmailHandler presenter = this.presenter;
        AddEmailViewModel viewModel = this.viewModel;
        LiveData<Boolean> showRequired = null;
        boolean loading = false;

        // Mask 0xd is the LiveData firing (0x1), a new view model (0x4) or a full rebind (0x8).
        if ((dirtyFlags & 0xdL) != 0) {
            showRequired = viewModel != null ? viewModel.getMfaLoginRequiredLiveData() : null;
            // Moves slot 0 onto the current LiveData so a replaced view model stops driving this
            // binding; passing null unregisters the slot.
            updateLiveDataRegistration(0, showRequired);
            // safeUnbox turns a null value or a missing LiveData into false. With no view model,
            // for example, setVisible receives false for the multifactor view and setGone receives
            // false for the form.
            loading = ViewDataBinding.safeUnbox(
                    showRequired != null ? showRequired.getValue() : null
            );
        }

        if ((dirtyFlags & 0xdL) != 0) {
            ViewBindings.setVisible(this.includedFactor.getRoot(), loading);
            ViewBindings.setGone(this.includedForm.getRoot(), loading);
        }

        if ((dirtyFlags & 0x8L) != 0) {
            this.includedFactor.setClickListener(this.clickListener);
        }

        // A presenter change needs only this hand-off, because onClick reads the presenter field
        // at click time.
        if ((dirtyFlags & 0xaL) != 0) {
            this.includedForm.setHandler(presenter);
        }

        if ((dirtyFlags & 0xcL) != 0) {
            this.includedForm.setViewModel(viewModel);
        }

        // The includes run after their variables are set, so they bind the new values in this same
        // pass.
        ViewDataBinding.executeBindingsOn(this.includedFactor);
        ViewDataBinding.executeBindingsOn(this.includedForm);
    }

    @Override
    public final void onClick(int callbackId, View view) {
        // The presenter is used as a Retryable. The callback id is ignored because only one
        // listener feeds this callback, and a click does nothing while no presenter is set.
        Retryable positive = this.presenter;
        if (positive != null) {
            positive.retry();
        }
    }

}
