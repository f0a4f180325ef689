/*
 * Declares the binding for the default home page choice screen. It exposes the app bar, holds the
 * home page listener and view model for a subclass to bind, and inflates the screen's layout. The
 * inflate helpers return a root with no parent, which the caller must attach.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import homepage.HomePageListener;
import me.id.wallet.ui.screens.preferences.defaulthomepage.SelectDefaultHomePageViewModel;
import me.id.wallet.R;

public abstract class SelectDefaultHomePageBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  protected HomePageListener handler;

  protected SelectDefaultHomePageViewModel viewModel;

  protected SelectDefaultHomePageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
  }

  public abstract void setHandler(@Nullable HomePageListener handler);

  public abstract void setViewModel(@Nullable SelectDefaultHomePageViewModel viewModel);

  @NonNull
  public static SelectDefaultHomePageBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component, which is null unless one has been installed.
    return SelectDefaultHomePageBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectDefaultHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached view. Nothing is added to any
    // container here.
    return ViewDataBinding.<SelectDefaultHomePageBinding>inflateInternal(inflater, R.layout.fragment_select_default_home_page, null, false, component);
  }
}
