/*
 * Declares the binding contract for a credential header row showing a Status and a count, inflated
 * from item_view_credential_header. Both values live in protected fields that a concrete subclass
 * fills through the abstract setters.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import me.id.wallet.R;
import me.id.wallet.data.model.Status;

public abstract class StatusItemBinding extends ViewDataBinding {

  protected StatusItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  protected Status status;

  protected int count;

  public static StatusItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StatusItemBinding inflateInternal(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
    // Uses the caller's parent and attach flag; the cast relies on the binding registered for this
    // layout extending this class.
    return (StatusItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_view_credential_header, root, attachToRoot, component);
  }

  public abstract void setCount(int count);

  public abstract void setStatus(Status status);
}
