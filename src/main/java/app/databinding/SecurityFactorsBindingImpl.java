/*
 * Binds the security factors screen, whose root coordinator holds two included layouts: a
 * multi-factor authentication prompt and the factors content. The view model's MFA-required
 * LiveData yields one flag, passed to setVisible on the prompt's root and to setGone on the
 * content's root, so both switch on the same value. The presenter is handed to the content as its
 * handler and receives retry calls from the prompt's click listener. Dirty bits are 0x1 for the
 * LiveData, 0x2 for the presenter, 0x4 for the view model and 0x8 for a full rebind. The two child
 * bindings are invalidated, checked, given the lifecycle owner and executed along with this one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.mfa.Retryable;
import securityfactors.SecurityFactorsListener;
import bindingadapters.ViewBindings;
import app.databinding.callback.BindingClickListener;
import me.id.wallet.R;
import me.id.wallet.ui.screens.secutityfactors.SecurityFactorsViewModel;

public class SecurityFactorsBindingImpl extends SecurityFactorsBinding implements BindingClickListener.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // Both includes sit under the root (slot 0): the prompt in slot 1 and the content in slot
        // 2.
        sIncludes.setIncludes(0, new String[] {"view_multifactor_authentication_required", "fragment_security_factors_content_view"},
              new int[] {1, 2},
              new int[] {R.layout.view_multifactor_authentication_required,
                  R.layout.fragment_security_factors_content_view});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final CoordinatorLayout rootCoordinator;
    // listeners
    @Nullable
    private final View.OnClickListener clickListener;
    private long dirtyFlags = -1;

    public SecurityFactorsBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SecurityFactorsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: the MFA-required LiveData, registered as field 0.
        super(bindingComponent, root, 1
            );
        this.multifactorBinding = (MultifactorAuthRequiredBinding) bindings[1];
        setContainedBinding(this.multifactorBinding);
        this.rootCoordinator = (CoordinatorLayout) bindings[0];
        this.rootCoordinator.setTag(null);
        this.contentBinding = (SecurityFactorsBinding2) bindings[2];
        setContainedBinding(this.contentBinding);
        setRootTag(root);
        // listeners
        this.clickListener = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone passes every guard in executeBindings, so a full rebind runs each
                // branch.
                dirtyFlags = 0x8L;
        }
        // The children are invalidated too, so they redo all of their bindings on the next pass.
        multifactorBinding.invalidateAll();
        contentBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child counts here, because executeBindings flushes both.
        if (multifactorBinding.hasPendingBindings()) {
            return true;
        }
        if (contentBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        multifactorBinding.setLifecycleOwner(lifecycleOwner);
        contentBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onPrimaryChanged((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onPrimaryChanged(LiveData<Boolean> ViewModelPrimary, int fieldId) {
        // Only a change to the whole value (field id 0) marks bit 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (18 == variableId) {
            setPresenter((SecurityFactorsListener) variable);
        }
        else if (47 == variableId) {
            setViewModel((SecurityFactorsViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPresenter(@Nullable SecurityFactorsListener presenter) {
        this.presenter = presenter;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable SecurityFactorsViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    public final void onClick(int callbackId, View callbackArg_0) {
        // The presenter is used as a Retryable and read at click time, so a click with no
        // presenter set does nothing.
        Retryable presenter = this.presenter;
        boolean presenterNonNull = presenter != null;
        if (presenterNonNull) {
            presenter.retry();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SecurityFactorsListener presenter = this.presenter;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelPrimary = false;
        SecurityFactorsViewModel viewModel = this.viewModel;
        LiveData<Boolean> viewModelPrimary2 = null;

        // 0xd = 0x1 | 0x4 | 0x8, so the flag is recomputed when the LiveData fires, when the view
        // model changes, or on a full rebind, but not on a presenter-only change.
        if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.primary
                    viewModelPrimary2 = viewModel.getMfaLoginRequiredLiveData();
                }
                // Re-registering on each such pass moves the observer to a new view model's
                // LiveData, or drops it when the view model is null.
                updateLiveDataRegistration(0, viewModelPrimary2);

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.primary.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelPrimary = ViewDataBinding.safeUnbox(viewModelPrimary2 != null ? viewModelPrimary2.getValue() : null);
        }
        // safeUnbox maps a null Boolean to false. So with no view model, no LiveData or no value
        // yet, both calls below receive false.
        if ((dirtyFlags & 0xdL) != 0) {

            ViewBindings.setVisible(this.multifactorBinding.getRoot(), androidxDatabindingViewDataBindingSafeUnboxViewModelPrimary);
            ViewBindings.setGone(this.contentBinding.getRoot(), androidxDatabindingViewDataBindingSafeUnboxViewModelPrimary);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The click listener is fixed for the binding's lifetime, so it is handed to the
            // prompt only on a full rebind.
            this.multifactorBinding.setClickListener(this.clickListener);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // 0xa = 0x2 | 0x8, so the handler is pushed only when the presenter changes or on a
            // full rebind.
            this.contentBinding.setHandler(presenter);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // 0xc = 0x4 | 0x8. The content receives the view model object itself and binds its own
            // values from it.
            this.contentBinding.setViewModel(viewModel);
        }
        // The children run last, so they pick up the values set above in this same pass.
        ViewDataBinding.executeBindingsOn(this.multifactorBinding);
        ViewDataBinding.executeBindingsOn(this.contentBinding);
    }
    private  final MultifactorAuthRequiredBinding multifactorBinding;
    private  final SecurityFactorsBinding2 contentBinding;
}
