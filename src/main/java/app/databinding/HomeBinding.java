/*
 * Declares the binding contract for the home screen. It exposes the app bar and coordinator views
 * and keeps the view model and navigation handler as protected state for a concrete subclass. It
 * also inflates fragment_home through the data binding runtime, and the two abstract setters are
 * how callers supply that state.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import app.navigation.HomeHandler;
import me.id.wallet.R;
import me.id.wallet.ui.screens.dashboard.home.HomeViewModel;

public abstract class HomeBinding extends ViewDataBinding {

  protected HomeBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBar, CoordinatorLayout coordinator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.coordinator = coordinator;
  }

  public final AppBarLayout appBar;

  public final CoordinatorLayout coordinator;

  protected HomeViewModel viewModel;

  protected HomeHandler navigationHandler;

  public static HomeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeBinding inflate(LayoutInflater inflater, Object component) {
    // Inflates with no parent and without attaching, so the caller adds the root view itself. The
    // cast relies on the binding registered for fragment_home extending this class.
    return (HomeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  public abstract void setHandler(HomeHandler handler);

  public abstract void setViewModel(HomeViewModel viewModel);
}
