/*
 * Base binding for a bullet-text list item layout with one CommonViewModel variable. The static
 * inflate methods resolve that layout, optionally attach it to a parent, and cast the result.
 * ListItemBindingImpl is a subclass that binds the model's text.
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

public abstract class BaseListItemBinding extends ViewDataBinding {
  /**
   * Holds the value last passed to setItemModel and is null until then.
   */
  protected CommonViewModel itemModel;

  protected BaseListItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItemModel(@Nullable CommonViewModel itemModel);

  @NonNull
  public static BaseListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component; root and attachToRoot behave as in
    // LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the binding component as Object instead of DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static BaseListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on this layout resource being bound to a subclass of this type.
    return (BaseListItemBinding) inflateInternal(inflater, R.layout.item_view_bullet_text_view, root, attachToRoot, component);
  }
}
