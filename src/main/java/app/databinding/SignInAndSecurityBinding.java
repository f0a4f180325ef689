/*
 * Declares the binding for the sign-in and security screen. It exposes the app bar and an action
 * button, holds the screen's handler and view model for a subclass to set, and inflates the screen
 * layout. The view fields are final and assigned once in the constructor, so a binding's view
 * references never change after creation.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;

import me.id.wallet.ui.screens.signandsecurity.SignInAndSecurityViewModel;
import app.mfa.SignInAndSecurityHandler;
import me.id.wallet.R;

public abstract class SignInAndSecurityBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final MaterialButton actionButton;

  protected SignInAndSecurityHandler handler;

  protected SignInAndSecurityViewModel viewModel;

  protected SignInAndSecurityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, MaterialButton actionButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.actionButton = actionButton;
  }

  public abstract void setHandler(@Nullable SignInAndSecurityHandler handler);

  public abstract void setViewModel(@Nullable SignInAndSecurityViewModel viewModel);

  @NonNull
  public static SignInAndSecurityBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default binding component, which may be null.
    return SignInAndSecurityBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SignInAndSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller receives a detached root to
    // place itself.
    return ViewDataBinding.<SignInAndSecurityBinding>inflateInternal(inflater, R.layout.fragment_sign_in_and_security, null, false, component);
  }
}
