/*
 * Declares the views and bindable variables of the add-logins layout: an app bar, a RecyclerView
 * and a SwipeRefreshLayout, plus a nullable view model and LoginSessionSource presenter.
 * Subclasses store and bind these through the abstract setters. The static inflate methods build
 * the binding from R.layout.fragment_add_logins without attaching it to a parent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;

import login.LoginSessionSource;
import me.id.wallet.ui.screens.logins.addlogin.AddLoginViewModel;
import me.id.wallet.R;

public abstract class AddLoginBinding extends ViewDataBinding {
  public final AppBarLayout appBar;

  public final RecyclerView recyclerView;

  public final SwipeRefreshLayout refreshLayout;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass registers.
   */
  protected AddLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, RecyclerView recyclerView, SwipeRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Nullable
  protected AddLoginViewModel mViewModel;

  @Nullable
  protected LoginSessionSource mPresenter;

  @NonNull
  public static AddLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default DataBindingComponent set through DataBindingUtil, which is null if none was
    // set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @Nullable
  public static AddLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // Passes a null parent and false for attach, so the caller must place the returned root view
    // into a hierarchy itself.
    return ViewDataBinding.<AddLoginBinding>inflateInternal(inflater, R.layout.fragment_add_logins, null, false, _bindingComponent);
  }

  public abstract void setPresenter(@Nullable LoginSessionSource presenter);

  public abstract void setViewModel(@Nullable AddLoginViewModel viewModel);
}
