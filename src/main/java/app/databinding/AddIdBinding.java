/*
 * Declares the binding for an add-ID screen. It exposes the app bar and recycler view, holds the
 * view model and handler for a subclass to bind, and inflates the screen's layout. Both inflate
 * overloads return a root that has no parent until the caller attaches it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import addid.AddIdHandler;
import me.id.wallet.ui.screens.addid.AddIdVIewModel;
import me.id.wallet.R;

public abstract class AddIdBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final RecyclerView recyclerView;

  protected AddIdVIewModel viewModel;

  protected AddIdHandler handler;

  protected AddIdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.recyclerView = recyclerView;
  }

  public abstract void setHandler(@Nullable AddIdHandler handler);

  public abstract void setViewModel(@Nullable AddIdVIewModel viewModel);

  @NonNull
  public static AddIdBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the process-wide default binding component, which is null unless one has been
    // installed.
    return AddIdBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddIdBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false means no parent layout params are applied during
    // inflation and the view is added to no container.
    return ViewDataBinding.<AddIdBinding>inflateInternal(inflater, R.layout.fragment_add_id, null, false, component);
  }
}
