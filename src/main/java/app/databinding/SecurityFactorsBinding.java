/*
 * Abstract binding for the security factors fragment, holding a SecurityFactorsListener presenter
 * and a SecurityFactorsViewModel. Both inflate overloads build the layout with no parent and
 * without attaching it. The one-argument form uses DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import securityfactors.SecurityFactorsListener;
import me.id.wallet.ui.screens.secutityfactors.SecurityFactorsViewModel;
import me.id.wallet.R;

public abstract class SecurityFactorsBinding extends ViewDataBinding {
  /**
   * The implementation reads this at click time for retries and passes it to the content child
   * binding as its handler.
   */
  @Nullable
  protected SecurityFactorsListener presenter;

  @Nullable
  protected SecurityFactorsViewModel viewModel;

  protected SecurityFactorsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setPresenter(@Nullable SecurityFactorsListener presenter);

  public abstract void setViewModel(@Nullable SecurityFactorsViewModel viewModel);

  @NonNull
  public static SecurityFactorsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SecurityFactorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_security_factors, null, false, component);
  }
}
