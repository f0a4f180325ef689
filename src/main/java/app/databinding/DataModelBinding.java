/*
 * Declares a binding whose only variable is a ProfileView item, held here and set by a subclass
 * through setItem.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.profile.ProfileView;

public abstract class DataModelBinding extends ViewDataBinding {
  protected ProfileView item;

  protected DataModelBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable ProfileView item);
}
