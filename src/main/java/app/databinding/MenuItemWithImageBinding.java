/*
 * Declares the binding contract for a row that shows a title, an icon and a description for an
 * InformationSection, inflated from item_view_onboarding_information_slide. It keeps the item in
 * protected state and leaves setItem to a concrete subclass.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.onboarding.InformationSection;
import me.id.wallet.R;

public abstract class MenuItemWithImageBinding extends ViewDataBinding {

  /**
   * The constructor takes the description first and the title last, the reverse of the field
   * order, so subclasses must pass views in this parameter order.
   */
  protected MenuItemWithImageBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView descriptionText, ImageView iconView, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.iconView = iconView;
    this.descriptionText = descriptionText;
  }

  public final TextView titleText;

  public final ImageView iconView;

  public final TextView descriptionText;

  protected InformationSection item;

  public static MenuItemWithImageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MenuItemWithImageBinding inflateInternal(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
    // Passes the caller's parent and attach flag straight through, so a list can inflate rows
    // against a parent without attaching them. The cast relies on the binding registered for this
    // layout extending this class.
    return (MenuItemWithImageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_view_onboarding_information_slide, root, attachToRoot, component);
  }

  public abstract void setItem(InformationSection item);
}
