/*
 * Abstract binding for the home menu fragment layout. It holds the app bar plus the ProfileView
 * presenter and the HomeMenuViewModel that the implementation binds. Both inflate overloads build
 * the view with no parent and without attaching it, so the caller must add the root itself.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import app.profile.ProfileView;
import me.id.wallet.ui.screens.dashboard.menu.HomeMenuViewModel;
import me.id.wallet.R;

public abstract class HomeMenuBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  protected ProfileView presenter2;

  protected HomeMenuViewModel viewModel2;

  protected HomeMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
  }

  public abstract void setPresenter(@Nullable ProfileView presenter);

  public abstract void setViewModel(@Nullable HomeMenuViewModel viewModel);

  @NonNull
  public static HomeMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument form with DataBindingUtil's default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home_menu, null, false, component);
  }
}
