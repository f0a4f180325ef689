/*
 * Declares the binding contract for the account preferences screen. It exposes the app bar view
 * and keeps the view model and the actions object as protected state for a concrete subclass to
 * read. It also inflates fragment_account_preferences through the data binding runtime, and
 * subclasses implement the two setters through which callers supply that state.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import app.accountpreferences.AccountPreferencesActions;
import me.id.wallet.R;
import me.id.wallet.ui.screens.preferences.AccountPreferencesViewModel;

public abstract class AccountPreferencesBinding extends ViewDataBinding {

  protected AccountPreferencesBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
  }

  public final AppBarLayout appBar;

  protected AccountPreferencesViewModel viewModel;

  protected AccountPreferencesActions preferences;

  public static AccountPreferencesBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccountPreferencesBinding inflate(LayoutInflater inflater, Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself. The cast relies on the binding registered for this layout extending this class.
    return (AccountPreferencesBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_account_preferences, null, false, component);
  }

  public abstract void setPreferences(AccountPreferencesActions preferences);

  public abstract void setViewModel(AccountPreferencesViewModel viewModel);
}
