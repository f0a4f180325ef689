/*
 * Base binding for the email info fragment layout. It holds a click handler and a view model that
 * the subclass forwards into its included layouts. The inflate overloads take no parent and
 * produce an unattached root that a fragment can return.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.emailinfo.EmailActions;
import app.emailinfo.EmailInfoViewModel;
import me.id.wallet.R;

public abstract class BaseMultifactorBinding extends ViewDataBinding {
  /**
   * Kept here so MultifactorBindingImpl can read it both during binding and at click time.
   */
  protected EmailActions clickHandler;

  protected EmailInfoViewModel multifactorViewModel;

  protected BaseMultifactorBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setClickHandler(@Nullable EmailActions clickHandler);

  public abstract void setViewModel(@Nullable EmailInfoViewModel viewModel);

  @NonNull
  public static BaseMultifactorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the binding component as Object instead of DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static BaseMultifactorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates without a parent, so no container's layout params are applied at inflation.
    return (BaseMultifactorBinding) inflateInternal(inflater, R.layout.fragment_email_info, null, false, component);
  }
}
