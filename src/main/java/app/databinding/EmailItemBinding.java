/*
 * Declares a list item for one Email, with a leading icon and an action icon; setEmail is left to
 * the concrete subclass.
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

import me.id.wallet.data.model.Email;
import me.id.wallet.R;

public abstract class EmailItemBinding extends ViewDataBinding {
  public final ImageView iconView;

  public final ImageView actionIconView;

  protected EmailItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconView, ImageView actionIconView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.actionIconView = actionIconView;
  }

  @Nullable
  protected Email email;

  @Nullable
  public static EmailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards root and attachToRoot unchanged, so an adapter can pass its parent with false to
    // get the parent's layout params without attaching.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @Nullable
  public static EmailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // Inflates R.layout.item_view_email using the supplied component, which may be null.
    return ViewDataBinding.<EmailItemBinding>inflateInternal(inflater, R.layout.item_view_email, root, attachToRoot, _bindingComponent);
  }

  public abstract void setEmail(@Nullable Email email);
}
