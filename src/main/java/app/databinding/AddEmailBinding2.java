/*
 * Declares the binding contract for an email entry screen. It exposes the submit button and email
 * input views, and holds the view model and handler variables for a subclass to bind. A subclass
 * passes both views to the constructor and implements the two setters.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import app.email.AddEmailHandler;
import me.id.wallet.ui.screens.dashboard.menu.email.add.AddEmailViewModel;

public abstract class AddEmailBinding2 extends ViewDataBinding {
  @NonNull
  public final MaterialButton submitButton;

  @NonNull
  public final AppCompatEditText emailInput;

  protected AddEmailViewModel viewModel;

  protected AddEmailHandler handler;

  protected AddEmailBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton submitButton, AppCompatEditText emailInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.emailInput = emailInput;
  }

  public abstract void setHandler(@Nullable AddEmailHandler handler);

  public abstract void setViewModel(@Nullable AddEmailViewModel viewModel);
}
