/*
 * Base binding with title, description and listener variables and no exposed views; the concrete
 * subclass stores each setter's value in the matching protected field. Title and description are
 * plain strings, so they are not observed and change only when their setter is called again.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.databinding.adapters.CommonBindingAdapters;

public abstract class BaseEmailInfoBinding extends ViewDataBinding {
  protected String titleText;

  protected String descriptionText;

  protected CommonBindingAdapters.EmailInfoListener listener;

  protected BaseEmailInfoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setTitle(@Nullable String titleText);

  public abstract void setDescription(@Nullable String descriptionText);

  public abstract void setListener(@Nullable CommonBindingAdapters.EmailInfoListener listener);
}
