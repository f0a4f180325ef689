package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.onboarding.InformationSection;

/**
 * Base binding for a menu row with a title, an icon and a description, all bound from one
 * information section.
 */
public abstract class MenuItemWithImageBinding extends ViewDataBinding {

  protected MenuItemWithImageBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleView, ImageView iconView, TextView descriptionView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.iconView = iconView;
    this.descriptionView = descriptionView;
  }

  public final TextView titleView;

  public final ImageView iconView;

  public final TextView descriptionView;

  protected InformationSection section;

  public static MenuItemWithImageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MenuItemWithImageBinding inflateInternal(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
    // Inflates with the given parent and attach flag. The layout is referenced by its raw resource
    // id.
    return (MenuItemWithImageBinding) ViewDataBinding.inflateInternal(inflater, 2131558506, root, attachToRoot, component);
  }

  public abstract void setSection(InformationSection section);
}
