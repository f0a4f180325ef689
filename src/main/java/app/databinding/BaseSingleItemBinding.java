/*
 * Base binding for a simple menu item layout with one CommonViewModel variable. It has the same
 * shape as BaseListItemBinding but inflates a different layout. Inflation can attach the view to a
 * given parent, which list adapters need.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import me.id.wallet.ui.common.CommonViewModel;
import me.id.wallet.R;

public abstract class BaseSingleItemBinding extends ViewDataBinding {
  /**
   * Holds the value last passed to setItemModel and is null until then.
   */
  protected CommonViewModel itemModel;

  protected BaseSingleItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItemModel(@Nullable CommonViewModel itemModel);

  @NonNull
  public static BaseSingleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the binding component as Object instead of DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static BaseSingleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Only the layout resource differs from BaseListItemBinding's overload; the same
    // CommonViewModel type is bound.
    return (BaseSingleItemBinding) inflateInternal(inflater, R.layout.item_view_menu_simple, root, attachToRoot, component);
  }
}
