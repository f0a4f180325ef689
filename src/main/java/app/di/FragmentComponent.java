/*
 * Declares an abstract inject overload per fragment class and maps every injector interface it
 * implements onto those overloads. Each injectX method receives the fragment with its exact static
 * type and forwards to inject, so Java's overload resolution picks the members injection for that
 * class. injectFragment is the one entry that takes a BaseFragment and must test runtime types to
 * reach a narrower overload. getHiltInternalFactoryFactory hands out the view model factory from
 * viewModelComponentBuilder. A concrete subclass supplies the abstract methods; the class holds no
 * fields or state.
 */
package app.di;

import app.activity.ActivityFilterTabFragment;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;
import me.id.wallet.ui.common.BaseFragment;
import me.id.wallet.ui.common.FragmentInjector;
import me.id.wallet.ui.screens.activity.ActivityFragment;
import me.id.wallet.ui.screens.addid.AddIdFragment;
import me.id.wallet.ui.screens.alerts.NotificationAlertsListFragment;
import me.id.wallet.ui.screens.consents.MyConsentsFragment;
import me.id.wallet.ui.screens.dashboard.home.HomeFragment;
import me.id.wallet.ui.screens.dashboard.menu.HomeMenuFragment;
import me.id.wallet.ui.screens.dashboard.menu.email.add.AddEmailFragment;
import me.id.wallet.ui.screens.dashboard.menu.email.details.EmailInfoFragment;
import me.id.wallet.ui.screens.dashboard.menu.email.list.MyEmailsFragment;
import me.id.wallet.ui.screens.dashboard.menu.profile.PersonalInfoFragment;
import me.id.wallet.ui.screens.dashboard.myids.MyIdsFragment;
import me.id.wallet.ui.screens.logins.addlogin.AddLoginFragment;
import me.id.wallet.ui.screens.logins.info.LoginInfoFragment;
import me.id.wallet.ui.screens.logins.mylogins.MyLoginFragment;
import me.id.wallet.ui.screens.onboarding.OnboardingFragment;
import me.id.wallet.ui.screens.preferences.AccountPreferencesFragment;
import me.id.wallet.ui.screens.preferences.defaulthomepage.SelectDefaultHomePageFragment;
import me.id.wallet.ui.screens.preferences.subscription.EmailSubscriptionsPreferencesFragment;
import me.id.wallet.ui.screens.rateapp.RateAppDialogFragment;
import me.id.wallet.ui.screens.secutityfactors.SecurityFactorsFragment;
import me.id.wallet.ui.screens.settings.changepassword.ChangePasswordFragment;
import me.id.wallet.ui.screens.settings.closeaccount.CloseAccountFragment;
import me.id.wallet.ui.screens.signandsecurity.SignInAndSecurityFragment;
import me.id.wallet.ui.screens.splash.SplashFragment;

/**
 * A fragment's component: it makes the fragment's view model factory (viewModelComponentBuilder())
 * and injects the fragments, whichever injector interface their Hilt base casts it to.
 */
public abstract class FragmentComponent
    implements dagger.hilt.android.components.FragmentComponent, GeneratedComponent,
    DefaultViewModelFactories.FragmentEntryPoint, FragmentInjector,
    app.activity.ActivityComponent,
    app.activity.ActivityFragmentInjector,
    addid.AddIdComponent,
    alerts.NotificationAlertsInjector,
    app.onboarding.OnboardingFragmentInjector,
    changepassword.ChangePasswordFragmentInjector,
    consent.ConsentsFragmentInjector,
    db.MyLoginsFragmentInjector,
    homepage.SelectDefaultHomePageFragmentInjector,
    login2.LoginInfoFragmentInjector,
    preferences.AccountPreferencesFragmentInjector,
    securityfactors.SecurityFactorsFragmentInjector,
    subscription.EmailSubscriptionsFragmentInjector {

  /**
   * Source of the fragment's Hilt view model factory; getHiltInternalFactoryFactory below only
   * returns what this returns.
   */
  public abstract DefaultViewModelFactories.InternalFactoryFactory viewModelComponentBuilder();

  /**
   * These overloads are matched by parameter type alone; their order here has no effect.
   */
  public abstract void inject(AccountPreferencesFragment fragment);

  public abstract void inject(ActivityFilterTabFragment fragment);

  public abstract void inject(ActivityFragment fragment);

  public abstract void inject(AddEmailFragment fragment);

  public abstract void inject(AddIdFragment fragment);

  public abstract void inject(AddLoginFragment fragment);

  /**
   * Catch-all for a fragment known only as BaseFragment: member injection follows the declared
   * type, so a subclass's own injected fields stay unset through it.
   */
  public abstract void inject(BaseFragment fragment);

  public abstract void inject(ChangePasswordFragment fragment);

  public abstract void inject(CloseAccountFragment fragment);

  public abstract void inject(EmailInfoFragment fragment);

  public abstract void inject(EmailSubscriptionsPreferencesFragment fragment);

  public abstract void inject(HomeFragment fragment);

  public abstract void inject(HomeMenuFragment fragment);

  public abstract void inject(LoginInfoFragment fragment);

  public abstract void inject(MyConsentsFragment fragment);

  public abstract void inject(MyEmailsFragment fragment);

  public abstract void inject(MyIdsFragment fragment);

  public abstract void inject(MyLoginFragment fragment);

  public abstract void inject(NotificationAlertsListFragment fragment);

  public abstract void inject(OnboardingFragment fragment);

  public abstract void inject(PersonalInfoFragment fragment);

  public abstract void inject(RateAppDialogFragment fragment);

  public abstract void inject(SecurityFactorsFragment fragment);

  public abstract void inject(SelectDefaultHomePageFragment fragment);

  public abstract void inject(SignInAndSecurityFragment fragment);

  public abstract void inject(SplashFragment fragment);

  /**
   * Satisfies DefaultViewModelFactories.FragmentEntryPoint, which is how Hilt's default view model
   * factory reaches this component.
   */
  @Override
  public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
    return viewModelComponentBuilder();
  }

  /**
   * The generic fragment base (HiltFragmentBase) injects through here; the fragments that get more
   * than the analytics tracker are injected as what they are.
   */
  @Override
  public void injectFragment(BaseFragment fragment) {
    // Branches are checked in order, and a fragment matching neither goes to the BaseFragment
    // overload, so a new fragment with its own injected fields needs a branch here when it comes
    // through this route.
    if (fragment instanceof EmailInfoFragment) {
      // The cast makes the compiler choose inject(EmailInfoFragment); without it the call would
      // resolve to inject(BaseFragment) again.
      inject((EmailInfoFragment) fragment);
    } else if (fragment instanceof LoginInfoFragment) {
      inject((LoginInfoFragment) fragment);
    } else {
      // Any other subclass lands here even if it has an overload above, because overloads resolve
      // on the static type BaseFragment.
      inject(fragment);
    }
  }

  /**
   * The forwarders below share one pattern: the parameter's declared type alone decides which
   * inject overload runs, so each needs an overload for its exact class.
   */
  @Override
  public void injectActivityFilterTabFragment(ActivityFilterTabFragment fragment) {
    inject(fragment);
  }

  @Override
  public void injectActivityFragment(ActivityFragment fragment) {
    // ActivityFragment reaches its overload through this interface, with no instanceof branch in
    // injectFragment.
    inject(fragment);
  }

  @Override
  public void injectAddIdFragment(AddIdFragment fragment) {
    inject(fragment);
  }

  @Override
  public void injectNotificationAlertsListFragment(NotificationAlertsListFragment fragment) {
    inject(fragment);
  }

  @Override
  public void injectOnboardingFragment(OnboardingFragment fragment) {
    inject(fragment);
  }

  @Override
  public void injectChangePasswordFragment(ChangePasswordFragment fragment) {
    inject(fragment);
  }

  @Override
  public void injectMyConsentsFragment(MyConsentsFragment fragment) {
    inject(fragment);
  }

  @Override
  public void injectMyLoginFragment(MyLoginFragment fragment) {
    inject(fragment);
  }

  @Override
  public void injectSelectDefaultHomePageFragment(SelectDefaultHomePageFragment fragment) {
    inject(fragment);
  }

  @Override
  public void injectLoginInfoFragment(LoginInfoFragment fragment) {
    // LoginInfoFragment can arrive here or through injectFragment's second branch; both routes end
    // in inject(LoginInfoFragment).
    inject(fragment);
  }

  @Override
  public void injectAccountPreferencesFragment(AccountPreferencesFragment fragment) {
    inject(fragment);
  }

  @Override
  public void injectSecurityFactorsFragment(SecurityFactorsFragment fragment) {
    inject(fragment);
  }

  @Override
  public void injectEmailSubscriptionsPreferencesFragment(EmailSubscriptionsPreferencesFragment fragment) {
    // A fragment type added to the implements list needs a forwarder like this one and an inject
    // overload for its class.
    inject(fragment);
  }
}
