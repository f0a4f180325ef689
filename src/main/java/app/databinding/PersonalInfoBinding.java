/*
 * Declares the binding contract for the personal info screen. It exposes the app bar and keeps the
 * view model and the profile action listener as protected state for a concrete subclass. It also
 * inflates fragment_personal_info, and callers supply both through the abstract setters.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import me.id.wallet.R;
import me.id.wallet.ui.screens.dashboard.menu.profile.PersonalInfoViewModel;
import me.id.wallet.ui.screens.dashboard.menu.profile.ProfileActionListener;

public abstract class PersonalInfoBinding extends ViewDataBinding {

  protected PersonalInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
  }

  public final AppBarLayout appBar;

  protected PersonalInfoViewModel viewModel;

  protected ProfileActionListener actions;

  public static PersonalInfoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonalInfoBinding inflate(LayoutInflater inflater, Object component) {
    // Inflates with no parent and without attaching, so the caller adds the root view itself. The
    // cast relies on the binding registered for this layout extending this class.
    return (PersonalInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_personal_info, null, false, component);
  }

  public abstract void setActions(ProfileActionListener actions);

  public abstract void setViewModel(PersonalInfoViewModel viewModel);
}
