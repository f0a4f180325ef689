/*
 * Binds a screen that switches between a multifactor-authentication prompt and the change-password
 * content, each an included layout with its own binding. The constructor takes the two child
 * bindings from mapped slots 1 and 2, registers them as contained bindings and creates one click
 * listener routed back to onClick. setPresenter, setViewModel and LiveData emissions set bits in
 * dirtyFlags. executeBindings reads the view model's MFA-required LiveData, shows either the
 * prompt or the content, forwards the presenter and view model to the content binding, and then
 * runs both child bindings. A click delivered through the prompt's listener calls retry on the
 * presenter.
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

import bindingadapters.ViewBindings;
import app.databinding.callback.BindingClickListener;
import changepassword.ChangePasswordPresenter;
import me.id.wallet.ui.screens.settings.changepassword.ChangePasswordViewModel;
import app.mfa.Retryable;
import me.id.wallet.R;

@SuppressWarnings("unchecked")
public class ChangePasswordContentBinding extends ChangePasswordBinding implements BindingClickListener.ClickCallback {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final CoordinatorLayout coordinatorLayout;
    @NonNull
    private final ChangePasswordBinding2 content;
    @NonNull
    private final MultifactorAuthRequiredBinding multifactorAuth;
    @NonNull
    private final View.OnClickListener clickListener;
    /**
     * Bit 1 means the MFA LiveData emitted, 2 the presenter was set, 4 the view model was set and
     * 8 a full invalidation.
     */
    private long dirtyFlags = -1L;

    static {
        sIncludes = new IncludedLayouts(3);
        // Include slots 1 and 2 under root index 0 are the MFA-prompt layout and the content
        // layout, matching the casts of bindings[1] and bindings[2] in the constructor.
        sIncludes.setIncludes(0, new String[]{"view_multifactor_authentication_required", "fragment_change_password_content_view"}, new int[]{1, 2}, new int[]{R.layout.view_multifactor_authentication_required, R.layout.fragment_change_password_content_view});
        sViewsWithIds = null;
    }

    public ChangePasswordContentBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    private ChangePasswordContentBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // A local field count of 1 reserves one observable slot, id 0, for the MFA LiveData.
        super(bindingComponent, view, 1);
        this.multifactorAuth = (MultifactorAuthRequiredBinding) bindings[1];
        setContainedBinding(this.multifactorAuth);
        this.coordinatorLayout = (CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.content = (ChangePasswordBinding2) bindings[2];
        setContainedBinding(this.content);
        setRootTag(view);
        // Source id 1 comes back to onClick, which ignores it because this is the only listener.
        this.clickListener = new BindingClickListener(this, 1);
        invalidateAll();
    }

    private boolean onChangeLiveData(LiveData<Boolean> liveData, int fieldId) {
        // Only fieldId 0, a whole-value change, sets bit 1; any other property id is reported as
        // unhandled.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The children are invalidated as well, because their own flags decide whether
            // executeBindingsOn does any work.
            this.dirtyFlags = 8;
        }
        this.multifactorAuth.invalidateAll();
        this.content.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child counts, because executeBindings drives both.
        return this.multifactorAuth.hasPendingBindings() || this.content.hasPendingBindings();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeLiveData((LiveData) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The children need the same owner so that their own LiveData observation follows this
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.multifactorAuth.setLifecycleOwner(lifecycleOwner);
        this.content.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 18 is the presenter and 47 the view model; other ids return false.
        if (18 == variableId) {
            setPresenter((ChangePasswordPresenter) variable);
        } else if (47 != variableId) {
            return false;
        } else {
            setViewModel((ChangePasswordViewModel) variable);
        }
        return true;
    }

    @Override
    public void setPresenter(@Nullable ChangePasswordPresenter presenter) {
        this.presenter = presenter;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable ChangePasswordViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View view) {
        // The presenter is assigned to Retryable, so the presenter type must implement it; with no
        // presenter set, the click does nothing.
        Retryable retryable = this.presenter;
        if (retryable != null) {
            retryable.retry();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags2;
        synchronized (this) {
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ChangePasswordPresenter presenter = this.presenter;
        ChangePasswordViewModel viewModel = this.viewModel;
        // Mask 10 is bit 2 (presenter set) plus bit 8 (invalidation); it decides further down
        // whether the presenter is passed on.
        long dirtyFlags3 = dirtyFlags2 & 10;
        boolean authRequired = false;
        // Mask 13 is bits 1, 4 and 8: an emission, a new view model or a full invalidation.
        // Registering slot 0 again moves the observer to the current view model's LiveData, or
        // clears it when the view model is null.
        if ((13 & dirtyFlags2) != 0) {
            LiveData<Boolean> requiredMultiFactorAuth = viewModel != null ? viewModel.getMfaLoginRequiredLiveData() : null;
            updateLiveDataRegistration(0, requiredMultiFactorAuth);
            // safeUnbox turns a null value into false, so with no view model or no emission the
            // prompt is told it is not visible and the content is not gone.
            authRequired = ViewDataBinding.safeUnbox(requiredMultiFactorAuth != null ? requiredMultiFactorAuth.getValue() : null);
        }
        if ((13 & dirtyFlags2) != 0) {
            ViewBindings.setVisible(this.multifactorAuth.getRoot(), authRequired);
            ViewBindings.setGone(this.content.getRoot(), authRequired);
        }
        if ((8 & dirtyFlags2) != 0) {
            // The listener is final, so it is attached only on a full invalidation (bit 8).
            this.multifactorAuth.setClickListener(this.clickListener);
        }
        // Mask 12 is bit 4 (view model set) plus bit 8 (invalidation).
        if ((12 & dirtyFlags2) != 0) {
            this.content.setViewModel(viewModel);
        }
        if (dirtyFlags3 != 0) {
            this.content.setPresenter(presenter);
        }
        // Both children run their pending bindings now, after their variables were set above, so
        // they update in the same pass as this binding.
        ViewDataBinding.executeBindingsOn(this.multifactorAuth);
        ViewDataBinding.executeBindingsOn(this.content);
    }
}
