/*
 * Declares the binding for an alert card. It exposes the close icon and message text views, and
 * holds the alert plus separate listeners for the call-to-action and the close icon. A subclass
 * passes both views to the constructor and implements the three setters.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import me.id.wallet.data.model.Alert;

public abstract class AlertBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView closeIcon;

  @NonNull
  public final TextView messageText;

  protected Alert alert;

  protected View.OnClickListener ctaListener;

  protected View.OnClickListener closeListener;

  protected AlertBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView closeIcon, TextView messageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeIcon = closeIcon;
    this.messageText = messageText;
  }

  public abstract void setAlert(@Nullable Alert alert);

  public abstract void setCloseListener(@Nullable View.OnClickListener closeListener);

  public abstract void setCtaListener(@Nullable View.OnClickListener ctaListener);
}
