/*
 * Base binding for a layout with three material buttons and a message text, bound to one
 * ActionButtonsViewModel variable. Callers inflate it through the static methods, which resolve
 * the dlg_rate_app layout and cast the result to this type. The concrete subclass implements
 * setViewModel and decides how the model reaches the views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import app.actionbuttons.ActionButtonsViewModel;
import me.id.wallet.R;

public abstract class BaseActionButtonsBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton primaryButton;

  @NonNull
  public final MaterialButton secondaryButton;

  @NonNull
  public final MaterialButton tertiaryButton;

  @NonNull
  public final TextView messageText;

  /**
   * Protected so the concrete binding can read it during its binding pass; it changes only through
   * setViewModel.
   */
  protected ActionButtonsViewModel viewModel;

  protected BaseActionButtonsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton primaryButton, MaterialButton secondaryButton, MaterialButton tertiaryButton,
      TextView messageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.tertiaryButton = tertiaryButton;
    this.messageText = messageText;
  }

  /**
   * The concrete binding stores the value in viewModel; the annotation allows null.
   */
  public abstract void setViewModel(@Nullable ActionButtonsViewModel viewModel);

  @NonNull
  public static BaseActionButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the process-wide default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the binding component as Object instead of DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static BaseActionButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the returned root in
    // a view hierarchy itself.
    return (BaseActionButtonsBinding) inflateInternal(inflater, R.layout.dlg_rate_app, null, false, component);
  }
}
