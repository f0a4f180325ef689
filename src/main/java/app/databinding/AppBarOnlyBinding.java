/*
 * Exposes only the app bar of R.layout.fragment_tutorial and one nullable AppBarItem variable.
 * inflate creates an unattached binding, and subclasses implement setItem.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import appbar.AppBarItem;
import me.id.wallet.R;

public abstract class AppBarOnlyBinding extends ViewDataBinding {
  public final AppBarLayout appBar;

  protected AppBarOnlyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
  }

  @Nullable
  protected AppBarItem item;

  @Nullable
  public static AppBarOnlyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @Nullable
  public static AppBarOnlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // With a null parent, LayoutInflater cannot apply container layout params to the root until
    // the caller attaches it.
    return ViewDataBinding.<AppBarOnlyBinding>inflateInternal(inflater, R.layout.fragment_tutorial, null, false, _bindingComponent);
  }

  public abstract void setItem(@Nullable AppBarItem item);
}
