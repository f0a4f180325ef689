/*
 * Base binding for an included app bar layout that takes an email-actions click handler and an
 * email info view model as variables. It has no inflate helpers. It is used as an included binding
 * whose parent sets both variables during its own binding pass, as MultifactorBindingImpl does.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import app.emailinfo.EmailActions;
import app.emailinfo.EmailInfoViewModel;

public abstract class BaseAppBarMultifactorBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  protected EmailActions clickHandler;

  protected EmailInfoViewModel multifactorViewModel;

  protected BaseAppBarMultifactorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
  }

  public abstract void setClickHandler(@Nullable EmailActions clickHandler);

  public abstract void setViewModel(@Nullable EmailInfoViewModel viewModel);
}
