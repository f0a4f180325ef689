/*
 * Base binding for the My IDs screen. It exposes the app bar, title text and credential list view,
 * and declares a click handler and a view model variable. MyIdsBindingImpl fills these fields from
 * the mapped views, watches the view model's credential lists to show or hide the title, and
 * routes toolbar navigation clicks to the handler.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import app.credentials2.Listener;
import me.id.wallet.ui.screens.dashboard.myids.MyIdsViewModel;
import me.id.wallet.R;

public abstract class BaseMyIdsBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final RecyclerView list;

  /**
   * Read when a toolbar navigation click happens rather than bound to a view, so a new handler
   * takes effect on the next click.
   */
  protected Listener clickHandler;

  /**
   * Source of the credential LiveData lists that the subclass observes.
   */
  protected MyIdsViewModel viewModel;

  protected BaseMyIdsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, TextView titleText, RecyclerView list) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.titleText = titleText;
    this.list = list;
  }

  public abstract void setClickHandler(@Nullable Listener clickHandler);

  public abstract void setViewModel(@Nullable MyIdsViewModel viewModel);

  @NonNull
  public static BaseMyIdsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the binding component as Object instead of DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static BaseMyIdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated unattached, for a fragment to return as its view.
    return (BaseMyIdsBinding) inflateInternal(inflater, R.layout.fragment_myids, null, false, component);
  }
}
