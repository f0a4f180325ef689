/*
 * Base binding for a login list item with left and right images and one Login variable. The static
 * inflate overloads inflate the login item layout into an optional parent. LoginItemBindingImpl
 * subclasses it to load the login's icon and name.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import me.id.wallet.data.model.Login;
import me.id.wallet.R;

public abstract class BaseLoginItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView leftImage;

  @NonNull
  public final ImageView rightImage;

  /**
   * Changes only through setLogin in the subclass, which marks it dirty so that the next binding
   * pass reads the new value.
   */
  protected Login login;

  protected BaseLoginItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView leftImage, ImageView rightImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftImage = leftImage;
    this.rightImage = rightImage;
  }

  public abstract void setLogin(@Nullable Login login);

  @NonNull
  public static BaseLoginItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the binding component as Object instead of DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static BaseLoginItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both public overloads end here, and the layout id decides which binding class the data
    // binding library returns.
    return (BaseLoginItemBinding) inflateInternal(inflater, R.layout.item_view_login, root, attachToRoot, component);
  }
}
