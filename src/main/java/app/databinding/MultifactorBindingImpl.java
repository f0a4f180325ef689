/*
 * Binds the email info fragment, which switches between a multifactor-required include and an
 * email info include. The view model's required LiveData is observed through local field slot 0.
 * When it or the model changes, executeBindings unboxes its value and uses it to show one include
 * and hide the other. The click handler and the view model are forwarded to the email include, and
 * a retry listener goes to the multifactor include. Both includes are invalidated along with this
 * binding, observed with the same lifecycle owner, and executed at the end of each pass.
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

import app.emailinfo.EmailActions;
import app.emailinfo.EmailInfoViewModel;
import app.databinding.callback.BindingClickListener;
import app.mfa.Retryable;
import bindingadapters.ViewBindings;
import me.id.wallet.R;

public class MultifactorBindingImpl extends BaseMultifactorBinding implements BindingClickListener.ClickCallback {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  @NonNull
  private final CoordinatorLayout coordinator;

  @Nullable
  private final MultifactorAuthRequiredBinding includeMultifactor;

  @Nullable
  private final BaseAppBarMultifactorBinding includeEmailInfo;

  @Nullable
  private final android.view.View.OnClickListener retryClickListener;

  /**
   * Bit 0x1 is a required LiveData change, 0x2 the click handler, 0x4 the view model and 0x8 a
   * full invalidation.
   */
  private long dirtyFlags = -1L;

  static {
    // Three binding slots: the coordinator at 0 and the two included layouts at 1 and 2, both
    // declared inside the root at index 0.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0, new String[] {"view_multifactor_authentication_required", "fragment_email_info_content_view"}, new int[] {1, 2}, new int[] {R.layout.view_multifactor_authentication_required, R.layout.fragment_email_info_content_view});
    sViewsWithIds = null;
  }

  public MultifactorBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private MultifactorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field slot, used for the observed required LiveData.
    super(bindingComponent, root, 1
        );
    this.includeMultifactor = (MultifactorAuthRequiredBinding) bindings[1];
    setContainedBinding(this.includeMultifactor);
    this.coordinator = (CoordinatorLayout) bindings[0];
    this.coordinator.setTag(null);
    this.includeEmailInfo = (BaseAppBarMultifactorBinding) bindings[2];
    setContainedBinding(this.includeEmailInfo);
    setRootTag(root);
    // Created once. Source id 1 is passed back to onClick, which ignores it.
    this.retryClickListener = new BindingClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x8L;
    }
    // The includes are invalidated as well, so their own bindings run again and not only the
    // values this class forwards.
    this.includeMultifactor.invalidateAll();
    this.includeEmailInfo.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in either include counts, because executeBindings runs their bindings too.
    if (this.includeMultifactor.hasPendingBindings()) {
        return true;
    }
    if (this.includeEmailInfo.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passing the owner down lets LiveData inside the includes be observed with the same
    // lifecycle.
    this.includeMultifactor.setLifecycleOwner(lifecycleOwner);
    this.includeEmailInfo.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onRequiredChanged((LiveData<Boolean>) object, fieldId);
    }
    return false;
  }

  private boolean onRequiredChanged(LiveData<Boolean> required, int fieldId) {
    // Only fieldId 0 sets bit 0x1 and returns true to request a rebind; other ids are ignored.
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Ids 18 and 47 map to the two setters; any other id returns false.
    if (18 == variableId) {
      setClickHandler((EmailActions) variable);
    }
    else if (47 == variableId) {
      setViewModel((EmailInfoViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setClickHandler(@Nullable EmailActions ClickHandler) {
    this.clickHandler = ClickHandler;
    synchronized(this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(18);
    super.requestRebind();
  }

  @Override
  public void setViewModel(@Nullable EmailInfoViewModel ViewModel) {
    this.multifactorViewModel = ViewModel;
    synchronized(this) {
      dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(47);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    EmailActions clickHandler = this.clickHandler;
    EmailInfoViewModel multifactorViewModel = this.multifactorViewModel;
    LiveData<Boolean> required = null;
    boolean requiredGetValue = false;

    // Mask 0xd covers the LiveData, a new model and an invalidation, so a new click handler alone
    // (0x2) skips this step. Example: setViewModel sets 0x4, 0x4 & 0xd is non-zero, and the
    // LiveData is read again and registered again.
    if ((dirtyFlags & 0xdL) != 0) {
      if (multifactorViewModel != null) {
        // read viewModel.required
        required = multifactorViewModel.getMfaLoginRequiredLiveData();
      }
      // Called even when required is null, so moving to a null model stops observing the old
      // LiveData.
      updateLiveDataRegistration(0, required);

      // read viewModel.required.getValue()
      requiredGetValue = safeUnbox(required != null ? required.getValue() : null);
    }
    if ((dirtyFlags & 0xdL) != 0) {
      // The same flag drives setVisible on the multifactor include and setGone on the email
      // include. A null model, a null LiveData or a null value all give false.
      ViewBindings.setVisible(this.includeMultifactor.getRoot(), requiredGetValue);
      ViewBindings.setGone(this.includeEmailInfo.getRoot(), requiredGetValue);
    }
    // The retry listener never changes, so it is set only on a full invalidation.
    if ((dirtyFlags & 0x8L) != 0) {
      this.includeMultifactor.setClickListener(this.retryClickListener);
    }
    // Mask 0xa means a new click handler or an invalidation; mask 0xc below means a new view model
    // or an invalidation.
    if ((dirtyFlags & 0xaL) != 0) {
      this.includeEmailInfo.setClickHandler(clickHandler);
    }
    if ((dirtyFlags & 0xcL) != 0) {
      this.includeEmailInfo.setViewModel(multifactorViewModel);
    }
    // Runs after the variables above are set, so the includes bind with the new values in this
    // same pass.
    executeBindingsOn(includeMultifactor);
    executeBindingsOn(includeEmailInfo);
  }

  @Override
  public final void onClick(int sourceId, android.view.View callbackArg_0) {
    // Read at click time and typed as Retryable, so the current handler is used. With no handler
    // set, the click does nothing.
    Retryable clickHandler = this.clickHandler;
    if (clickHandler != null) {
      clickHandler.retry();
    }
  }
}
