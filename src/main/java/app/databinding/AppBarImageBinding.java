/*
 * Holds the app bar and icon ImageView of R.layout.fragment_login_info, along with a nullable
 * LoginInfoViewModel profile and a LoginCallback settings object. Concrete subclasses bind these
 * through the abstract setters.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import login2.LoginCallback;
import login2.LoginInfoViewModel;
import me.id.wallet.R;

public abstract class AppBarImageBinding extends ViewDataBinding {
  public final AppBarLayout appBar;

  public final ImageView iconView;

  protected AppBarImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, ImageView iconView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.iconView = iconView;
  }

  @Nullable
  protected LoginInfoViewModel mProfile;

  @Nullable
  protected LoginCallback mSettings;

  @Nullable
  public static AppBarImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @Nullable
  public static AppBarImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
    // Inflates with no parent and without attaching, using the given binding component.
    return ViewDataBinding.<AppBarImageBinding>inflateInternal(inflater, R.layout.fragment_login_info, null, false, _bindingComponent);
  }

  public abstract void setSettings(@Nullable LoginCallback settings);

  public abstract void setProfile(@Nullable LoginInfoViewModel profile);
}
