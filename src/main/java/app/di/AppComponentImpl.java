/*
 * Builds and holds the app's object graph using Dagger and Hilt runtime classes. The outer
 * component keeps one provider per application-wide object, from Crashlytics, analytics and the
 * two HTTP stacks up through remote sources and repositories. Nothing is built until a provider's
 * first get. The DoubleCheck wrappers then make that first result the one later callers receive.
 * Nested components for the retained-activity, activity, ViewModel and fragment scopes read the
 * outer component's cached repositories, but build new use cases, ViewModels and assisted
 * ViewModel factories on each request. Builders require the context module, activity, fragment or
 * SavedStateHandle to be supplied before a component is built.
 */
package app.di;

import android.app.Activity;
import android.content.ContentResolver;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;
import androidx.lifecycle.ViewModel;

import account.AccountPreferencesRepository;
import account.ActivityRepository;
import account.AlertRepository;
import account.ConsentRepository;
import account.CredentialRepository;
import account.EmailRepository;
import account.FactorRepository;
import account.LoginsRepository;
import account.RateAppRepository;
import account.SessionRepository;
import account.UserAccountRepository;

import app.activity.ActivityFilterTabFragment;
import activityscreen.ActivityViewModelKeyProvider;

import addemailscreen.AddEmailViewModelKeyProvider;
import addidscreen.AddIdViewModelKeyProvider;
import addloginscreen.AddLoginViewModelKeyProvider;

import alerts.AlertCache;
import alerts.AlertRemoteSource;

import alertsscreen.NotificationAlertsListViewModelKeyProvider;

import analytics.AnalyticsTracker;
import analytics.AnalyticsTrackerImpl;

import api.AccountApi;
import api.ActivityApi;
import api.AlertApi;
import api.ConsentApi;
import api.CredentialApi;
import api.EmailApi;
import api.FactorApi;
import api.HomeApi;
import api.LoginApi;
import api.SessionApi;

import auth.AccountRemoteSource;
import auth.AuthRemoteSource;
import auth.AuthRemoteSourceImpl;
import auth.SessionLocalSource;
import auth.WebVerifySdkWrapper;
import auth.IDmeWebVerifySdkWrapperImpl;

import changepasswordscreen.ChangePasswordViewModelKeyProvider;
import closeaccountscreen.CloseAccountViewModelKeyProvider;

import consents.ConsentRemoteSource;

import consentsscreen.MyConsentsViewModelKeyProvider;

import app.credentials.CredentialsLocalSource;
import app.credentials.CredentialsRepository;

import device.identity.AndroidIdProvider;

import emailinfo.EmailInfoFragmentInjector;
import app.emailinfo.EmailInfoViewModel;

import emails.EmailRemoteSource;

import emailsscreen.MyEmailsViewModelKeyProvider;

import factors.FactorRemoteSource;

import homemenuscreen.HomeMenuViewModelKeyProvider;
import homepagescreen.SelectDefaultHomePageViewModelKeyProvider;
import homescreen.HomeViewModelKeyProvider;
import app.credentials2.MyIdsViewModelLookup;

import firebase.FirebaseAnalyticsSource;

import logininfo.LoginInfoFragmentInjector;
import login2.LoginInfoViewModel;

import logins.LocalLoginsSource;
import logins.RemoteLoginsSource;

import loginsscreen.MyLoginsViewModelKeyProvider;

import wallet.service.AuthInterceptor;

import onboardingscreen.OnboardingViewModelKeyProvider;

import app.accountpreferences.AccountPreferencesRemoteSource;

import preferencesscreen.AccountPreferencesViewModelKeyProvider;
import profilescreen.PersonalInfoViewModelKeyProvider;

import providers.AccountApiFactory;
import providers.AccountPreferencesApiFactory;
import providers.ActivityApiFactory;
import providers.AlertApiFactory;
import providers.AlertCacheFactory;
import providers.AnalyticsFactory;
import providers.ApiClientFactory;
import providers.AuthApiClientFactory;
import providers.AuthApiFactory;
import providers.AuthConfigFactory;
import providers.AuthHttpClientFactory;
import providers.AuthInterceptorFactory;
import providers.ConsentApiFactory;
import providers.ContentResolverFactory;
import providers.CrashlyticsFactory;
import providers.CredentialApiFactory;
import providers.CredentialRepositoryFactory;
import providers.DataStoreFactory;
import providers.DispatcherFactory;
import providers.EmailApiFactory;
import providers.FactorApiFactory;
import providers.HttpClientFactory;
import providers.HttpConfigFactory;
import providers.LoginApiFactory;
import providers.RemoteConfigFactory;
import providers.ReviewClientFactory;
import providers.SerializerFactory;
import providers.WebVerifierFactory;

import rateappscreen.RateAppViewModelKeyProvider;

import app.remoteconfig.RemoteConfigSource;

import securityfactorsscreen.SecurityFactorsViewModelKeyProvider;
import signinsecurityscreen.SignInAndSecurityViewModelKeyProvider;
import splashscreen.SplashFragmentViewModelKeyProvider;
import subscriptionsscreen.EmailSubscriptionsPreferencesViewModelKeyProvider;

import usecase.AddCredentialUseCase;
import usecase.AddEmailUseCase;
import usecase.AddLoginUseCase;
import usecase.AddMfaFactorUseCase;
import usecase.ChangeDefaultHomePageUseCase;
import usecase.ChangePasswordUseCase;
import usecase.ChangeSubscriptionsUseCase;
import usecase.ChangePasswordUseCase2;
import usecase.CloseAccountUseCase;
import usecase.DeleteConsentUseCase;
import usecase.DeleteEmailUseCase;
import usecase.DeleteLoginUseCase;
import usecase.DismissNotificationAlertUseCase;
import usecase.GetActivitiesUseCase;
import usecase.GetActivityUseCase;
import usecase.GetAlertsUseCase;
import usecase.GetAvailableCredentialsToAddUseCase;
import usecase.GetConsentsUseCase;
import usecase.GetEmailUseCase;
import usecase.GetEmailsUseCase;
import usecase.GetExpiredCredentialsUseCase;
import usecase.GetHomePageUseCase;
import usecase.GetLoginsUseCase;
import usecase.GetReasonsUseCase;
import usecase.GetSubscriptionsUseCase;
import usecase.GetUserCredentialsUseCase;
import usecase.GetUserFactorsUseCase;
import usecase.GetUserUseCase;
import usecase.GetPrimaryUnreadAlertUseCase;
import usecase.MarkAlertAsReadAlertUseCase;
import usecase.ObserveRateAppUseCase;
import usecase.ObserveSessionUseCase;
import usecase.ObserveSessionUseCase2;
import usecase.ObserveSignedInUseCase;
import usecase.RateAppRemindMeLaterUseCase;
import usecase.RateAppUseCase;
import usecase.ResendEmailVerificationUseCase;
import usecase.SignInMfaUseCase;
import usecase.SignInUseCase;
import usecase.SignOutUseCase;

import com.google.android.play.core.review.ReviewManager;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import com.google.gson.Gson;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import dagger.internal.SetBuilder;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import me.id.wallet.AppBase;
import me.id.wallet.data.model.Email;
import me.id.wallet.data.model.Login;
import me.id.wallet.ui.common.BaseFragment;
import me.id.wallet.ui.common.FragmentFactorySetter;
import me.id.wallet.ui.screens.MainActivity;
import me.id.wallet.ui.screens.MainActivityViewModel;
import me.id.wallet.ui.screens.MainActivityViewModelKeyProvider;
import me.id.wallet.ui.screens.activity.ActivityFragment;
import me.id.wallet.ui.screens.activity.ActivityViewModel;
import me.id.wallet.ui.screens.addid.AddIdFragment;
import me.id.wallet.ui.screens.addid.AddIdVIewModel;
import me.id.wallet.ui.screens.alerts.NotificationAlertsListFragment;
import me.id.wallet.ui.screens.alerts.NotificationAlertsListViewModel;
import me.id.wallet.ui.screens.consents.MyConsentsFragment;
import me.id.wallet.ui.screens.consents.MyConsentsViewModel;
import me.id.wallet.ui.screens.dashboard.home.HomeFragment;
import me.id.wallet.ui.screens.dashboard.home.HomeViewModel;
import me.id.wallet.ui.screens.dashboard.menu.HomeMenuFragment;
import me.id.wallet.ui.screens.dashboard.menu.HomeMenuViewModel;
import me.id.wallet.ui.screens.dashboard.menu.email.add.AddEmailFragment;
import me.id.wallet.ui.screens.dashboard.menu.email.add.AddEmailViewModel;
import me.id.wallet.ui.screens.dashboard.menu.email.details.EmailInfoFragment;
import me.id.wallet.ui.screens.dashboard.menu.email.list.MyEmailsFragment;
import me.id.wallet.ui.screens.dashboard.menu.email.list.MyEmailsViewModel;
import me.id.wallet.ui.screens.dashboard.menu.profile.PersonalInfoFragment;
import me.id.wallet.ui.screens.dashboard.menu.profile.PersonalInfoViewModel;
import me.id.wallet.ui.screens.dashboard.myids.MyIdsFragment;
import me.id.wallet.ui.screens.dashboard.myids.MyIdsViewModel;
import me.id.wallet.ui.screens.logins.addlogin.AddLoginFragment;
import me.id.wallet.ui.screens.logins.addlogin.AddLoginViewModel;
import me.id.wallet.ui.screens.logins.info.LoginInfoFragment;
import me.id.wallet.ui.screens.logins.mylogins.MyLoginFragment;
import me.id.wallet.ui.screens.logins.mylogins.MyLoginsViewModel;
import me.id.wallet.ui.screens.onboarding.OnboardingFragment;
import me.id.wallet.ui.screens.onboarding.OnboardingViewModel;
import me.id.wallet.ui.screens.preferences.AccountPreferencesFragment;
import me.id.wallet.ui.screens.preferences.AccountPreferencesViewModel;
import me.id.wallet.ui.screens.preferences.defaulthomepage.SelectDefaultHomePageFragment;
import me.id.wallet.ui.screens.preferences.defaulthomepage.SelectDefaultHomePageViewModel;
import me.id.wallet.ui.screens.preferences.subscription.EmailSubscriptionsPreferencesFragment;
import me.id.wallet.ui.screens.preferences.subscription.EmailSubscriptionsPreferencesViewModel;
import me.id.wallet.ui.screens.rateapp.RateAppDialogFragment;
import me.id.wallet.ui.screens.rateapp.RateAppViewModel;
import me.id.wallet.ui.screens.secutityfactors.SecurityFactorsFragment;
import me.id.wallet.ui.screens.secutityfactors.SecurityFactorsViewModel;
import me.id.wallet.ui.screens.settings.changepassword.ChangePasswordFragment;
import me.id.wallet.ui.screens.settings.changepassword.ChangePasswordViewModel;
import me.id.wallet.ui.screens.settings.closeaccount.CloseAccountFragment;
import me.id.wallet.ui.screens.settings.closeaccount.CloseAccountViewModel;
import me.id.wallet.ui.screens.signandsecurity.SignInAndSecurityFragment;
import me.id.wallet.ui.screens.signandsecurity.SignInAndSecurityViewModel;
import me.id.wallet.ui.screens.splash.SplashFragment;
import me.id.wallet.ui.screens.splash.SplashFragmentViewModel;

import me.id.webverifylib.WebVerify;

import okhttp3.CookieJar;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Application-scoped component. The provider fields are assigned in initialize, which is a method,
 * so they cannot be final, and they are read afterwards by AppSwitchingProvider and the nested
 * components. Most providers are wrapped in DoubleCheck, so each repository, source, API service
 * and client exists once per component. Four providers stay unwrapped: analyticsHelper,
 * appSettingsImpl, webVerifySdkWrapperImplProvider and authRemoteSourceImplProvider. Each is read
 * only to build the cached interface field next to it.
 */
public final class AppComponentImpl extends AppComponent {
  /**
   * Id 5. Read by eight repository factories and by the sign-in, sign-out and session use cases,
   * so its first get usually builds the auth, analytics and account stacks as well.
   */
  private Provider<SessionRepository> sessionRepositoryProvider;

  /**
   * Id 23; built on the authenticated Retrofit client, like every API here except SessionApi.
   */
  private Provider<EmailApi> emailApiProvider;

  /**
   * Id 22; wraps emailApiProvider and is read only by createEmailRepository.
   */
  private Provider<EmailRemoteSource> emailRemoteSourceProvider;

  /**
   * Id 21. The email use cases in both the ViewModel and fragment scopes read this one cached
   * repository, even though each use case object is new.
   */
  private Provider<EmailRepository> emailRepositoryProvider;

  /**
   * Id 25; built on dataStoreProvider, the same DataStore that the session and credentials local
   * sources use.
   */
  private Provider<LocalLoginsSource> localLoginsSourceProvider;

  private Provider<LoginApi> loginApiProvider;

  /**
   * Id 26; needs the login API and the cached AuthRemoteSource.
   */
  private Provider<RemoteLoginsSource> remoteLoginsSourceProvider;

  /**
   * Id 24; combines the session repository with the local and remote logins sources, in that
   * argument order.
   */
  private Provider<LoginsRepository> loginsRepositoryProvider;

  /**
   * Typed as HomeApi but produced by AccountPreferencesApiFactory (id 30); its only reader is
   * createAccountPreferencesRemoteSource.
   */
  private Provider<HomeApi> accountPreferencesApiProvider;

  private Provider<AccountPreferencesRemoteSource> accountPreferencesRemoteSourceProvider;

  /**
   * Id 28; shared by the get and change home page use cases and the get and change subscriptions
   * use cases.
   */
  private Provider<AccountPreferencesRepository> accountPreferencesRepositoryProvider;

  private Provider<ActivityApi> activityApiProvider;

  /**
   * Holds activity.ActivityRepository, a different type from the imported
   * account.ActivityRepository two fields below. Built from the activity API (id 32), it is passed
   * as the second argument of the account one.
   */
  private Provider<activity.ActivityRepository> activityRemoteSourceProvider;

  /**
   * Id 31; the account.ActivityRepository read by GetActivityUseCase and GetActivitiesUseCase.
   */
  private Provider<ActivityRepository> activityRepositoryProvider;

  /**
   * Id 35; read by CredentialRepositoryFactory and by RateAppRepository, so both see one local
   * credentials store.
   */
  private Provider<CredentialsLocalSource> credentialsLocalSourceProvider;

  private Provider<CredentialApi> credentialApiProvider;

  /**
   * Holds app.credentials.CredentialsRepository, not the account CredentialRepository of the next
   * field. Built from CredentialApi and AuthRemoteSource (id 36), it is passed to
   * CredentialRepositoryFactory as the last argument.
   */
  private Provider<CredentialsRepository> credentialsRemoteSourceProvider;

  /**
   * Id 34; read by five credential use cases and by GetPrimaryUnreadAlertUseCase.
   */
  private Provider<CredentialRepository> credentialRepositoryProvider;

  /**
   * Id 38; combines the session repository, the account remote source and the session local
   * source.
   */
  private Provider<UserAccountRepository> userAccountRepositoryProvider;

  /**
   * Id 40; AlertCacheFactory takes no arguments, so the cache needs nothing else from this graph.
   */
  private Provider<AlertCache> alertCacheProvider;

  private Provider<AlertApi> alertApiProvider;

  private Provider<AlertRemoteSource> alertRemoteSourceProvider;

  /**
   * Id 39. It needs the alert cache, the alert remote source and the session local source, but not
   * sessionRepositoryProvider. Alerts can therefore be built without the analytics stack, though
   * the authenticated client still pulls in AuthRemoteSource.
   */
  private Provider<AlertRepository> alertRepositoryProvider;

  /**
   * Id 45, from RemoteConfigFactory with no arguments; wrapped by remoteConfigSourceProvider (id
   * 44).
   */
  private Provider<FirebaseRemoteConfig> remoteConfigProvider;

  private Provider<RemoteConfigSource> remoteConfigSourceProvider;

  /**
   * Id 43; reads AuthRemoteSource, the session local source, the remote config source and the
   * credentials local source.
   */
  private Provider<RateAppRepository> rateAppRepositoryProvider;

  private Provider<ConsentApi> consentApiProvider;

  private Provider<ConsentRemoteSource> consentRemoteSourceProvider;

  /**
   * Id 0; first resolved when inject(AppBase) runs.
   */
  private Provider<FirebaseCrashlytics> crashlytics;

  private Provider<ConsentRepository> consentRepositoryProvider;

  /**
   * Id 2; derived from the application context, and read only by createAndroidIdProvider.
   */
  private Provider<ContentResolver> contentResolver;

  /**
   * Id 49; read only by RateAppUseCase.
   */
  private Provider<ReviewManager> reviewClientProvider;

  private Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private Provider<FactorApi> factorApiProvider;

  /**
   * Unscoped (id 3): every get on this field would build a new FirebaseAnalyticsSource. It is read
   * only to wrap analyticsLogger.
   */
  private Provider<FirebaseAnalyticsSource> analyticsHelper;

  private Provider<FactorRemoteSource> factorRemoteSourceProvider;

  /**
   * The cached FirebaseAnalyticsSource; createAnalyticsTrackerImpl reads this field, not
   * analyticsHelper.
   */
  private Provider<FirebaseAnalyticsSource> analyticsLogger;

  /**
   * Id 50; needs AuthRemoteSource, the factor remote source and the session repository.
   */
  private Provider<FactorRepository> factorRepositoryProvider;

  /**
   * Unscoped (id 1): each get would construct a new AnalyticsTrackerImpl and AndroidIdProvider.
   */
  private Provider<AnalyticsTrackerImpl> appSettingsImpl;

  /**
   * The single AnalyticsTracker handed to SessionRepository, MyIdsViewModel and, through
   * FragmentFactorySetter, to each injected fragment.
   */
  private Provider<AnalyticsTracker> appSettings;

  /**
   * Id 9; the same Gson goes into both Retrofit clients.
   */
  private Provider<Gson> serializerProvider;

  /**
   * Id 11; the same CookieJar goes into both OkHttp clients, so cookies set on one stack are
   * visible to the other.
   */
  private Provider<CookieJar> httpConfigProvider;

  /**
   * Id 10; the client without the interceptor. Keep it apart from authHttpClientProvider, which
   * has the same type.
   */
  private Provider<OkHttpClient> httpClientProvider;

  /**
   * Id 8; the Retrofit without the interceptor. Keep it apart from authApiClientProvider, which
   * has the same type.
   */
  private Provider<Retrofit> apiClientProvider;

  private Provider<SessionApi> authApiProvider;

  private Provider<WebVerify> webVerifierProvider;

  /**
   * Unscoped (id 12); read only to wrap webVerifySdkWrapperProvider.
   */
  private Provider<IDmeWebVerifySdkWrapperImpl> webVerifySdkWrapperImplProvider;

  private Provider<WebVerifySdkWrapper> webVerifySdkWrapperProvider;

  /**
   * Unscoped (id 6); read only to wrap authRemoteSourceProvider.
   */
  private Provider<AuthRemoteSourceImpl> authRemoteSourceImplProvider;

  /**
   * The cached AuthRemoteSource. Read by SessionRepository, FactorRepository, RateAppRepository,
   * the credentials and logins remote sources, and the AuthInterceptor.
   */
  private Provider<AuthRemoteSource> authRemoteSourceProvider;

  /**
   * Id 15; the one DataStore behind the session, credentials and logins local sources.
   */
  private Provider<DataStore<Preferences>> dataStoreProvider;

  /**
   * Id 14; read by the session, user account, alert and rate-app repositories.
   */
  private Provider<SessionLocalSource> sessionLocalSourceProvider;

  private Provider<AuthInterceptor> authInterceptorProvider;

  private Provider<OkHttpClient> authHttpClientProvider;

  /**
   * Id 18; the Retrofit behind nine API services.
   */
  private Provider<Retrofit> authApiClientProvider;

  private Provider<AccountApi> accountApiProvider;

  /**
   * Id 16; read by SessionRepository and UserAccountRepository.
   */
  private Provider<AccountRemoteSource> accountRemoteSourceProvider;

  /**
   * Instance field initializers run before the constructor body, so this reference is already set
   * when initialize passes it to each AppSwitchingProvider.
   */
  private final AppComponentImpl selfRef = this;

  /**
   * Source of the application context for each provideContext call. These calls serve the content
   * resolver, DataStore, FirebaseAnalytics, review manager, web-verify wrapper,
   * ChangePasswordUseCase2 and SignInAndSecurityViewModel.
   */
  private final ApplicationContextModule appComponent;

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Argument order is session repository, then remote source; both come from cached providers, so
   * repeated calls share them.
   */
  private ConsentRepository createConsentRepository() {
    return new ConsentRepository(sessionRepositoryProvider.get(), consentRemoteSourceProvider.get());
  }

  private ConsentRemoteSource createConsentRemoteSource() {
    return new ConsentRemoteSource(consentApiProvider.get());
  }

  private ConsentApi provideConsentApi() {
    return ConsentApiFactory.provide(authApiClientProvider.get());
  }

  private ContentResolver provideContentResolver() {
    // Each call derives a fresh ContentResolver from the context; contentResolver caches the first
    // one.
    return ContentResolverFactory.provide(ApplicationContextModule_ProvideContextFactory.provideContext(appComponent));
  }

  private CredentialRepository provideCredentialRepository() {
    // A factory call rather than a constructor, with argument order local source, session
    // repository, remote source. It differs from the order of the neighbouring constructors.
    return CredentialRepositoryFactory.provide(credentialsLocalSourceProvider.get(), sessionRepositoryProvider.get(), credentialsRemoteSourceProvider.get());
  }

  private CredentialsLocalSource createCredentialsLocalSource() {
    return new CredentialsLocalSource(dataStoreProvider.get());
  }

  private CredentialsRepository createCredentialsRemoteSource() {
    return new CredentialsRepository(credentialApiProvider.get(), authRemoteSourceProvider.get());
  }

  private CredentialApi provideCredentialApi() {
    return CredentialApiFactory.provide(authApiClientProvider.get());
  }

  private DataStore<Preferences> provideDataStore() {
    // Called once, through dataStoreProvider; a second DataStore here would split stored state
    // between the three local sources.
    return DataStoreFactory.provide(ApplicationContextModule_ProvideContextFactory.provideContext(appComponent));
  }

  private AndroidIdProvider createAndroidIdProvider() {
    // Not cached: each call builds a new AndroidIdProvider. Its only caller is
    // createAnalyticsTrackerImpl, which runs once because appSettings caches the tracker.
    return new AndroidIdProvider(contentResolver.get());
  }

  private EmailRemoteSource createEmailRemoteSource() {
    return new EmailRemoteSource(emailApiProvider.get());
  }

  private EmailRepository createEmailRepository() {
    return new EmailRepository(sessionRepositoryProvider.get(), emailRemoteSourceProvider.get());
  }

  private EmailApi provideEmailApi() {
    return EmailApiFactory.provide(authApiClientProvider.get());
  }

  private FactorRepository createFactorRepository() {
    // Takes AuthRemoteSource first, then the factor remote source, then the session repository.
    return new FactorRepository(authRemoteSourceProvider.get(), factorRemoteSourceProvider.get(), sessionRepositoryProvider.get());
  }

  private FactorApi provideFactorApi() {
    return FactorApiFactory.provide(authApiClientProvider.get());
  }

  private FactorRemoteSource createFactorRemoteSource() {
    return new FactorRemoteSource(factorApiProvider.get());
  }

  private FirebaseAnalytics provideFirebaseAnalytics() {
    return AnalyticsFactory.provide(ApplicationContextModule_ProvideContextFactory.provideContext(appComponent));
  }

  private FirebaseAnalyticsSource createFirebaseEventLogger() {
    return new FirebaseAnalyticsSource(firebaseAnalyticsProvider.get());
  }

  private IDmeWebVerifySdkWrapperImpl createWebVerifySdkWrapperImpl() {
    // Receives the application context plus the cached WebVerify instance (id 13).
    return new IDmeWebVerifySdkWrapperImpl(ApplicationContextModule_ProvideContextFactory.provideContext(appComponent), webVerifierProvider.get());
  }

  // Bindings to an interface share one scoped instance of the implementation, hence the raw casts.
  @SuppressWarnings({"unchecked", "rawtypes"})
  private void initialize(final ApplicationContextModule appComponentParam) {
    // initialize only stores providers and never calls get, so constructing the component builds
    // no objects. Ids follow the order in which a first SessionRepository request visits them; ids
    // 21 to 52 then go feature by feature.
    this.crashlytics = DoubleCheck.provider(new AppSwitchingProvider<>(selfRef, 0));
    this.contentResolver = DoubleCheck.provider(new AppSwitchingProvider<>(selfRef, 2));
    this.firebaseAnalyticsProvider = DoubleCheck.provider(new AppSwitchingProvider<>(selfRef, 4));
    this.analyticsHelper = new AppSwitchingProvider<>(selfRef, 3);
    // Reads analyticsHelper, so it must stay after that assignment; reversed, DoubleCheck would
    // get a null delegate.
    this.analyticsLogger = DoubleCheck.provider((Provider) analyticsHelper);
    this.appSettingsImpl = new AppSwitchingProvider<>(selfRef, 1);
    // Same rule as for analyticsLogger: appSettingsImpl must already be assigned.
    this.appSettings = DoubleCheck.provider((Provider) appSettingsImpl);
    this.serializerProvider = DoubleCheck.provider(new AppSwitchingProvider<>(selfRef, 9));
    this.httpConfigProvider = DoubleCheck.provider(new AppSwitchingProvider<>(selfRef, 11));
    this.httpClientProvider = DoubleCheck.provider(new AppSwitchingProvider<>(selfRef, 10));
    this.apiClientProvider = DoubleCheck.provider(new AppSwitchingProvider<>(selfRef, 8));
    this.authApiProvider = DoubleCheck.provider(new AppSwitchingProvider<>(selfRef, 7));
    this.webVerifierProvider = DoubleCheck.provider(new AppSwitchingProvider<>(selfRef, 13));
    this.webVerifySdkWrapperImplProvider = new AppSwitchingProvider<>(selfRef, 12);
    // Wraps the impl provider assigned on the previous line; keep the two lines in this order.
    this.webVerifySdkWrapperProvider = DoubleCheck.provider((Provider) webVerifySdkWrapperImplProvider);
    this.authRemoteSourceImplProvider = new AppSwitchingProvider<>(selfRef, 6);
    // Same ordering rule: authRemoteSourceImplProvider must be set before this wrap.
    this.authRemoteSourceProvider = DoubleCheck.provider((Provider) authRemoteSourceImplProvider);
    this.dataStoreProvider = DoubleCheck.provider(new AppSwitchingProvider<>(selfRef, 15));
    this.sessionLocalSourceProvider = DoubleCheck.provider(new AppSwitchingProvider<>(selfRef, 14));
    this.authInterceptorProvider = DoubleCheck.provider(new AppSwitchingProvider<>(selfRef, 20));
    this.authHttpClientProvider = DoubleCheck.provider(new AppSwitchingProvider<>(selfRef, 19));
    this.authApiClientProvider = DoubleCheck.provider(new AppSwitchingProvider<>(selfRef, 18));
    this.accountApiProvider = DoubleCheck.provider(new AppSwitchingProvider<>(selfRef, 17));
    this.accountRemoteSourceProvider = DoubleCheck.provider(new AppSwitchingProvider<>(selfRef, 16));
    this.sessionRepositoryProvider = DoubleCheck.provider(new AppSwitchingProvider<>(selfRef, 5));
    this.emailApiProvider = DoubleCheck.provider(new AppSwitchingProvider<>(selfRef, 23));
    this.emailRemoteSourceProvider = DoubleCheck.provider(new AppSwitchingProvider<>(selfRef, 22));
    this.emailRepositoryProvider = DoubleCheck.provider(new AppSwitchingProvider<>(selfRef, 21));
    this.localLoginsSourceProvider = DoubleCheck.provider(new AppSwitchingProvider<>(selfRef, 25));
    this.loginApiProvider = DoubleCheck.provider(new AppSwitchingProvider<>(selfRef, 27));
    this.remoteLoginsSourceProvider = DoubleCheck.provider(new AppSwitchingProvider<>(selfRef, 26));
    this.loginsRepositoryProvider = DoubleCheck.provider(new AppSwitchingProvider<>(selfRef, 24));
    this.accountPreferencesApiProvider = DoubleCheck.provider(new AppSwitchingProvider<>(selfRef, 30));
    this.accountPreferencesRemoteSourceProvider = DoubleCheck.provider(new AppSwitchingProvider<>(selfRef, 29));
    this.accountPreferencesRepositoryProvider = DoubleCheck.provider(new AppSwitchingProvider<>(selfRef, 28));
    this.activityApiProvider = DoubleCheck.provider(new AppSwitchingProvider<>(selfRef, 33));
    this.activityRemoteSourceProvider = DoubleCheck.provider(new AppSwitchingProvider<>(selfRef, 32));
    this.activityRepositoryProvider = DoubleCheck.provider(new AppSwitchingProvider<>(selfRef, 31));
    this.credentialsLocalSourceProvider = DoubleCheck.provider(new AppSwitchingProvider<>(selfRef, 35));
    this.credentialApiProvider = DoubleCheck.provider(new AppSwitchingProvider<>(selfRef, 37));
    this.credentialsRemoteSourceProvider = DoubleCheck.provider(new AppSwitchingProvider<>(selfRef, 36));
    this.credentialRepositoryProvider = DoubleCheck.provider(new AppSwitchingProvider<>(selfRef, 34));
    this.userAccountRepositoryProvider = DoubleCheck.provider(new AppSwitchingProvider<>(selfRef, 38));
    this.alertCacheProvider = DoubleCheck.provider(new AppSwitchingProvider<>(selfRef, 40));
    this.alertApiProvider = DoubleCheck.provider(new AppSwitchingProvider<>(selfRef, 42));
    this.alertRemoteSourceProvider = DoubleCheck.provider(new AppSwitchingProvider<>(selfRef, 41));
    this.alertRepositoryProvider = DoubleCheck.provider(new AppSwitchingProvider<>(selfRef, 39));
    this.remoteConfigProvider = DoubleCheck.provider(new AppSwitchingProvider<>(selfRef, 45));
    this.remoteConfigSourceProvider = DoubleCheck.provider(new AppSwitchingProvider<>(selfRef, 44));
    this.rateAppRepositoryProvider = DoubleCheck.provider(new AppSwitchingProvider<>(selfRef, 43));
    this.consentApiProvider = DoubleCheck.provider(new AppSwitchingProvider<>(selfRef, 48));
    this.consentRemoteSourceProvider = DoubleCheck.provider(new AppSwitchingProvider<>(selfRef, 47));
    this.consentRepositoryProvider = DoubleCheck.provider(new AppSwitchingProvider<>(selfRef, 46));
    this.reviewClientProvider = DoubleCheck.provider(new AppSwitchingProvider<>(selfRef, 49));
    this.factorApiProvider = DoubleCheck.provider(new AppSwitchingProvider<>(selfRef, 52));
    this.factorRemoteSourceProvider = DoubleCheck.provider(new AppSwitchingProvider<>(selfRef, 51));
    this.factorRepositoryProvider = DoubleCheck.provider(new AppSwitchingProvider<>(selfRef, 50));
  }

  private AppBase injectBase(AppBase instance) {
    // The first call builds Crashlytics via id 0; later injections of AppBase receive the same
    // instance.
    AppInjector.inject(instance, crashlytics.get());
    return instance;
  }

  /**
   * This is the client without the interceptor. Through apiClientProvider its only consumer is
   * SessionApi. serializerProvider and httpConfigProvider are shared with the authenticated stack.
   */
  private OkHttpClient provideHttpClient() {
    return HttpClientFactory.provide(httpConfigProvider.get());
  }

  private Retrofit provideApiClient() {
    // Gson is resolved before the client; both are cached, so repeated calls yield equal inputs.
    return ApiClientFactory.provide(serializerProvider.get(), httpClientProvider.get());
  }

  private LoginApi provideLoginApi() {
    return LoginApiFactory.provide(authApiClientProvider.get());
  }

  private LocalLoginsSource createLocalLoginsSource() {
    return new LocalLoginsSource(dataStoreProvider.get());
  }

  private RemoteLoginsSource createRemoteLoginsSource() {
    // Shares the cached AuthRemoteSource with the interceptor and the other remote sources.
    return new RemoteLoginsSource(loginApiProvider.get(), authRemoteSourceProvider.get());
  }

  private LoginsRepository createLoginsRepository() {
    // Needs all three logins-related providers; the session one may already be cached by an
    // earlier screen.
    return new LoginsRepository(sessionRepositoryProvider.get(), localLoginsSourceProvider.get(), remoteLoginsSourceProvider.get());
  }

  private RateAppRepository createRateAppRepository() {
    // Takes four inputs, two of them local stores backed by the shared DataStore.
    return new RateAppRepository(authRemoteSourceProvider.get(), sessionLocalSourceProvider.get(), remoteConfigSourceProvider.get(), credentialsLocalSourceProvider.get());
  }

  private RemoteConfigSource createRemoteConfigSource() {
    return new RemoteConfigSource(remoteConfigProvider.get());
  }

  private ReviewManager provideReviewClient() {
    return ReviewClientFactory.provide(ApplicationContextModule_ProvideContextFactory.provideContext(appComponent));
  }

  private SessionLocalSource createSessionLocalSource() {
    return new SessionLocalSource(dataStoreProvider.get());
  }

  private SessionRepository createSessionRepository() {
    // The first get on sessionRepositoryProvider visits ids in this order: 6 AuthRemoteSource, 7
    // SessionApi, 8 Retrofit, 9 Gson, 10 OkHttp, 11 CookieJar, 12 and 13 web verify. Then 1
    // tracker, 2 content resolver, 3 and 4 analytics, 14 session local, 15 DataStore, and 16 to 20
    // for the account stack. When id 20 asks for AuthRemoteSource, id 6 is already cached and is
    // reused.
    return new SessionRepository(authRemoteSourceProvider.get(), appSettings.get(), sessionLocalSourceProvider.get(), accountRemoteSourceProvider.get());
  }

  private UserAccountRepository createUserAccountRepository() {
    // Argument order is session repository, account remote source, session local source.
    return new UserAccountRepository(sessionRepositoryProvider.get(), accountRemoteSourceProvider.get(), sessionLocalSourceProvider.get());
  }

  private AccountApi provideAccountApi() {
    return AccountApiFactory.provide(authApiClientProvider.get());
  }

  private AccountRemoteSource createAccountRemoteSource() {
    return new AccountRemoteSource(accountApiProvider.get());
  }

  private AccountPreferencesRemoteSource createAccountPreferencesRemoteSource() {
    return new AccountPreferencesRemoteSource(accountPreferencesApiProvider.get());
  }

  private AccountPreferencesRepository createAccountPreferencesRepository() {
    // Combines the session repository with the remote source built on the HomeApi-typed service.
    return new AccountPreferencesRepository(sessionRepositoryProvider.get(), accountPreferencesRemoteSourceProvider.get());
  }

  private HomeApi provideAccountPreferencesApi() {
    return AccountPreferencesApiFactory.provide(authApiClientProvider.get());
  }

  private activity.ActivityRepository createActivityRemoteSource() {
    // Builds the activity-package repository from the activity API (id 33).
    return new activity.ActivityRepository(activityApiProvider.get());
  }

  private ActivityRepository createActivityRepository() {
    // The second argument is the activity-package repository from activityRemoteSourceProvider.
    return new ActivityRepository(sessionRepositoryProvider.get(), activityRemoteSourceProvider.get());
  }

  private ActivityApi provideActivityApi() {
    return ActivityApiFactory.provide(authApiClientProvider.get());
  }

  private AlertRemoteSource createAlertRemoteSource() {
    return new AlertRemoteSource(alertApiProvider.get());
  }

  private AlertRepository createAlertRepository() {
    // Argument order is cache, remote source, session local source; no session repository is
    // involved.
    return new AlertRepository(alertCacheProvider.get(), alertRemoteSourceProvider.get(), sessionLocalSourceProvider.get());
  }

  private AlertApi provideAlertApi() {
    return AlertApiFactory.provide(authApiClientProvider.get());
  }

  private AnalyticsTrackerImpl createAnalyticsTrackerImpl() {
    // A fresh AndroidIdProvider and the cached analyticsLogger; through appSettings this runs once
    // per component.
    return new AnalyticsTrackerImpl(createAndroidIdProvider(), analyticsLogger.get());
  }

  /**
   * Getting the interceptor resolves AuthRemoteSource, which in turn resolves SessionApi,
   * WebVerifySdkWrapper and WebVerify. The first authenticated request therefore also builds the
   * unauthenticated stack.
   */
  private AuthInterceptor provideAuthInterceptor() {
    return AuthInterceptorFactory.provide(authRemoteSourceProvider.get());
  }

  /**
   * This is the authenticated client: the same HttpConfig as provideHttpClient plus the
   * AuthInterceptor. Every API except SessionApi is built on the client made from it
   * (authApiClientProvider): Account, AccountPreferences, Activity, Alert, Consent, Credential,
   * Email, Factor and Login.
   */
  private OkHttpClient provideAuthHttpClient() {
    return AuthHttpClientFactory.provide(httpConfigProvider.get(), authInterceptorProvider.get());
  }

  private AuthRemoteSourceImpl createAuthRemoteSourceImpl() {
    // The dispatcher and auth config come from static factories on each call. Since
    // authRemoteSourceProvider caches the result, the constructor normally runs once.
    return new AuthRemoteSourceImpl(authApiProvider.get(), webVerifySdkWrapperProvider.get(), DispatcherFactory.provide(), AuthConfigFactory.provide());
  }

  private Retrofit provideAuthApiClient() {
    // Same Gson as provideApiClient, but the client carrying the interceptor.
    return AuthApiClientFactory.provide(serializerProvider.get(), authHttpClientProvider.get());
  }

  /**
   * SessionApi is built on apiClientProvider, the client without AuthInterceptor. AuthInterceptor
   * needs AuthRemoteSource, and AuthRemoteSourceImpl needs SessionApi. Moving SessionApi onto
   * authApiClientProvider would therefore close the loop SessionApi → authApiClient → authHttpClient
   * → AuthInterceptor → AuthRemoteSource → SessionApi.
   */
  private SessionApi provideAuthApi() {
    return AuthApiFactory.provide(apiClientProvider.get());
  }

  @Override
  public void inject(AppBase app) {
    // Delegates to injectBase; the returned instance is discarded because the app object is
    // modified in place.
    injectBase(app);
  }

  @Override
  public dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder retainedComponentBuilder() {
    // A new builder per call; each retained component built from it has its own lifecycle
    // provider.
    return new ActivityRetainedComponentBuilder(selfRef);
  }

  private AppComponentImpl(ApplicationContextModule appComponentParam) {
    // Stored before initialize. No provider reads it until a get runs after construction, but
    // every context-based binding depends on it being non-null.
    this.appComponent = appComponentParam;
    initialize(appComponentParam);
  }

  /**
   * One class serves the 53 ids 0 to 52; get dispatches on the id fixed at construction. It keeps
   * no cache, so reuse comes only from the DoubleCheck around it. For example, id 34 calls
   * provideCredentialRepository, which then asks ids 35, 5 and 36.
   */
  private static final class AppSwitchingProvider<T> implements Provider<T> {
    private final AppComponentImpl appComponentImpl;

    private final int id;

    AppSwitchingProvider(AppComponentImpl appComponentImpl, int id) {
      this.appComponentImpl = appComponentImpl;
      this.id = id;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T get() {
      // Each case casts its result to T unchecked; a wrong id on a field would surface as a
      // ClassCastException at the caller, not here.
      switch (id) {
        case 0:
          return (T) CrashlyticsFactory.provide();
        case 1:
          return (T) appComponentImpl.createAnalyticsTrackerImpl();
        case 2:
          return (T) appComponentImpl.provideContentResolver();
        case 3:
          return (T) appComponentImpl.createFirebaseEventLogger();
        case 4:
          return (T) appComponentImpl.provideFirebaseAnalytics();
        case 5:
          return (T) appComponentImpl.createSessionRepository();
        case 6:
          return (T) appComponentImpl.createAuthRemoteSourceImpl();
        case 7:
          return (T) appComponentImpl.provideAuthApi();
        case 8:
          return (T) appComponentImpl.provideApiClient();
        case 9:
          return (T) SerializerFactory.provide();
        case 10:
          return (T) appComponentImpl.provideHttpClient();
        case 11:
          return (T) HttpConfigFactory.provide();
        case 12:
          return (T) appComponentImpl.createWebVerifySdkWrapperImpl();
        case 13:
          return (T) WebVerifierFactory.provide();
        case 14:
          return (T) appComponentImpl.createSessionLocalSource();
        case 15:
          return (T) appComponentImpl.provideDataStore();
        case 16:
          return (T) appComponentImpl.createAccountRemoteSource();
        case 17:
          return (T) appComponentImpl.provideAccountApi();
        case 18:
          return (T) appComponentImpl.provideAuthApiClient();
        case 19:
          return (T) appComponentImpl.provideAuthHttpClient();
        case 20:
          return (T) appComponentImpl.provideAuthInterceptor();
        case 21:
          return (T) appComponentImpl.createEmailRepository();
        case 22:
          return (T) appComponentImpl.createEmailRemoteSource();
        case 23:
          return (T) appComponentImpl.provideEmailApi();
        case 24:
          return (T) appComponentImpl.createLoginsRepository();
        case 25:
          return (T) appComponentImpl.createLocalLoginsSource();
        case 26:
          return (T) appComponentImpl.createRemoteLoginsSource();
        case 27:
          return (T) appComponentImpl.provideLoginApi();
        case 28:
          return (T) appComponentImpl.createAccountPreferencesRepository();
        case 29:
          return (T) appComponentImpl.createAccountPreferencesRemoteSource();
        case 30:
          return (T) appComponentImpl.provideAccountPreferencesApi();
        case 31:
          return (T) appComponentImpl.createActivityRepository();
        case 32:
          return (T) appComponentImpl.createActivityRemoteSource();
        case 33:
          return (T) appComponentImpl.provideActivityApi();
        case 34:
          return (T) appComponentImpl.provideCredentialRepository();
        case 35:
          return (T) appComponentImpl.createCredentialsLocalSource();
        case 36:
          return (T) appComponentImpl.createCredentialsRemoteSource();
        case 37:
          return (T) appComponentImpl.provideCredentialApi();
        case 38:
          return (T) appComponentImpl.createUserAccountRepository();
        case 39:
          return (T) appComponentImpl.createAlertRepository();
        case 40:
          return (T) AlertCacheFactory.provide();
        case 41:
          return (T) appComponentImpl.createAlertRemoteSource();
        case 42:
          return (T) appComponentImpl.provideAlertApi();
        case 43:
          return (T) appComponentImpl.createRateAppRepository();
        case 44:
          return (T) appComponentImpl.createRemoteConfigSource();
        case 45:
          return (T) RemoteConfigFactory.provide();
        case 46:
          return (T) appComponentImpl.createConsentRepository();
        case 47:
          return (T) appComponentImpl.createConsentRemoteSource();
        case 48:
          return (T) appComponentImpl.provideConsentApi();
        case 49:
          return (T) appComponentImpl.provideReviewClient();
        case 50:
          return (T) appComponentImpl.createFactorRepository();
        case 51:
          return (T) appComponentImpl.createFactorRemoteSource();
        case 52:
          return (T) appComponentImpl.provideFactorApi();
        // Reached only for an id with no case; adding a binding needs both a case here and a
        // matching id in initialize.
        default:
          throw new AssertionError(id);
      }
    }
  }

  /**
   * Holds only the retained-activity lifecycle; it builds activity components that share its
   * appComponentImpl.
   */
  private static final class ActivityRetainedCImpl extends ActivityRetainedComponent {
    private Provider lifecycleProvider;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    private final AppComponentImpl appComponentImpl;

    @SuppressWarnings("unchecked")
    private void initialize() {
      // Cached, so repeated lifecycle() calls on one retained component return the same lifecycle
      // object.
      this.lifecycleProvider = DoubleCheck.provider(new ActivityRetainedSwitchingProvider<>(appComponentImpl, activityRetainedCImpl, 0));
    }

    @Override
    public dagger.hilt.android.internal.builders.ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityComponentBuilder(appComponentImpl, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle lifecycle() {
      // The provider field is raw, so the result is cast back to ActivityRetainedLifecycle.
      return (ActivityRetainedLifecycle) lifecycleProvider.get();
    }

    private ActivityRetainedCImpl(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      initialize();
    }

    /**
     * Serves a single binding; ids other than 0 fail in get.
     */
    private static final class ActivityRetainedSwitchingProvider<T> implements Provider<T> {
      private final AppComponentImpl appComponentImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      ActivityRetainedSwitchingProvider(AppComponentImpl appComponentImpl,
          ActivityRetainedCImpl activityRetainedCImpl, int id) {
        this.appComponentImpl = appComponentImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Any id but 0 raises an AssertionError with that id.
        if (id != 0) {
          throw new AssertionError(id);
        }
        return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();
      }
    }
  }

  /**
   * Built once per ViewModel request by ViewModelComponentBuilder. Its 23 providers are not
   * wrapped in DoubleCheck, so each get builds a new ViewModel with new use cases. Repositories
   * come from appComponentImpl's cached providers and are shared across ViewModels.
   */
  private static final class ViewModelCImpl extends ViewModelComponent {
    private Provider<AccountPreferencesViewModel> accountPreferencesViewModelProvider;

    private Provider<ActivityViewModel> activityViewModelProvider;

    private Provider<AddEmailViewModel> addEmailViewModelProvider;

    private Provider<AddIdVIewModel> addIdVIewModelProvider;

    private Provider<AddLoginViewModel> addLoginViewModelProvider;

    private Provider<ChangePasswordViewModel> changePasswordViewModelProvider;

    private Provider<CloseAccountViewModel> closeAccountViewModelProvider;

    private Provider<EmailSubscriptionsPreferencesViewModel> emailSubscriptionsPreferencesViewModelProvider;

    private Provider<HomeMenuViewModel> homeMenuViewModelProvider;

    private Provider<HomeViewModel> homeViewModelProvider;

    private Provider<MainActivityViewModel> mainActivityViewModelProvider;

    private Provider<MyConsentsViewModel> myConsentsViewModelProvider;

    private Provider<MyEmailsViewModel> myEmailsViewModelProvider;

    private Provider<MyIdsViewModel> myIdsViewModelProvider;

    private Provider<MyLoginsViewModel> myLoginsViewModelProvider;

    private Provider<NotificationAlertsListViewModel> notificationAlertsListViewModelProvider;

    private Provider<OnboardingViewModel> onboardingViewModelProvider;

    private Provider<PersonalInfoViewModel> personalInfoViewModelProvider;

    private Provider<RateAppViewModel> rateAppViewModelProvider;

    private Provider<SecurityFactorsViewModel> securityFactorsViewModelProvider;

    private Provider<SelectDefaultHomePageViewModel> selectDefaultHomePageViewModelProvider;

    private Provider<SignInAndSecurityViewModel> signInAndSecurityViewModelProvider;

    private Provider<SplashFragmentViewModel> splashFragmentViewModelProvider;

    private final ViewModelCImpl viewModelCImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private AddCredentialUseCase createAddCredentialUseCase() {
      // Each credential use case here takes the cached CredentialRepository plus a dispatcher from
      // DispatcherFactory, fetched afresh on each call.
      return new AddCredentialUseCase(appComponentImpl.credentialRepositoryProvider.get(), DispatcherFactory.provide());
    }

    private SignInUseCase createSignInUseCase() {
      // Shares the cached session repository with SignOut, SignInMfa and the observe-session use
      // cases.
      return new SignInUseCase(appComponentImpl.sessionRepositoryProvider.get(), DispatcherFactory.provide());
    }

    private AddEmailUseCase createAddEmailUseCase() {
      return new AddEmailUseCase(appComponentImpl.emailRepositoryProvider.get(), DispatcherFactory.provide());
    }

    private SignOutUseCase createSignOutUseCase() {
      return new SignOutUseCase(appComponentImpl.sessionRepositoryProvider.get(), DispatcherFactory.provide());
    }

    private AddEmailViewModel createAddEmailViewModel() {
      // AddEmail, ChangePassword, CloseAccount, MyConsents and SecurityFactors take
      // SignInMfaUseCase and ObserveSessionUseCase as their first two arguments. EmailInfo in
      // FragmentCImpl follows the same pattern.
      return new AddEmailViewModel(createReauthenticateUseCase(), createCheckSessionUseCase(), createAddEmailUseCase());
    }

    private SplashFragmentViewModel createSplashFragmentViewModel() {
      // Only the signed-in observer, built on the cached session repository.
      return new SplashFragmentViewModel(createObserveSignedInUseCase());
    }

    private AddIdVIewModel createAddIdViewModel() {
      // Add, then list available credentials, both on the one cached CredentialRepository.
      return new AddIdVIewModel(createAddCredentialUseCase(), createGetAvailableCredentialsToAddUseCase());
    }

    private SignInMfaUseCase createSignInMfaUseCase() {
      return new SignInMfaUseCase(appComponentImpl.sessionRepositoryProvider.get(), DispatcherFactory.provide());
    }

    private AddLoginUseCase createAddLoginUseCase() {
      return new AddLoginUseCase(appComponentImpl.loginsRepositoryProvider.get(), DispatcherFactory.provide());
    }

    private SignInMfaUseCase createReauthenticateUseCase() {
      // Returns a SignInMfaUseCase. Each call makes a new one, so each ViewModel holding it has
      // its own instance, while the session repository behind it is shared.
      return new SignInMfaUseCase(appComponentImpl.sessionRepositoryProvider.get(), DispatcherFactory.provide());
    }

    private AddLoginViewModel createAddLoginViewModel() {
      // Argument order is get logins, then add login.
      return new AddLoginViewModel(createGetLoginsUseCase(), createAddLoginUseCase());
    }

    private ObserveRateAppUseCase createObserveRateAppUseCase() {
      // Reads the cached RateAppRepository; HomeViewModel is its only consumer in this scope.
      return new ObserveRateAppUseCase(appComponentImpl.rateAppRepositoryProvider.get(), DispatcherFactory.provide());
    }

    private AddMfaFactorUseCase createAddMfaFactorUseCase() {
      return new AddMfaFactorUseCase(appComponentImpl.factorRepositoryProvider.get(), DispatcherFactory.provide());
    }

    private ObserveSessionUseCase createObserveSessionUseCase() {
      return new ObserveSessionUseCase(appComponentImpl.sessionRepositoryProvider.get(), DispatcherFactory.provide());
    }

    private ChangeDefaultHomePageUseCase createChangeDefaultHomePageUseCase() {
      return new ChangeDefaultHomePageUseCase(appComponentImpl.accountPreferencesRepositoryProvider.get(), DispatcherFactory.provide());
    }

    private ChangePasswordUseCase createChangePasswordUseCase() {
      return new ChangePasswordUseCase(appComponentImpl.userAccountRepositoryProvider.get(), DispatcherFactory.provide());
    }

    private ChangePasswordUseCase2 createValidatePasswordUseCase() {
      // ChangePasswordUseCase2 takes the value derived from appComponent, the same one passed to
      // the content resolver and data store factories, not a repository.
      return new ChangePasswordUseCase2(ApplicationContextModule_ProvideContextFactory.provideContext(appComponentImpl.appComponent), DispatcherFactory.provide());
    }

    private ChangePasswordViewModel createChangePasswordViewModel() {
      // Argument order is reauthenticate, check session, validate password
      // (ChangePasswordUseCase2), change password.
      return new ChangePasswordViewModel(createReauthenticateUseCase(), createCheckSessionUseCase(), createValidatePasswordUseCase(), createChangePasswordUseCase());
    }

    private ChangeSubscriptionsUseCase createChangeSubscriptionsUseCase() {
      return new ChangeSubscriptionsUseCase(appComponentImpl.accountPreferencesRepositoryProvider.get(), DispatcherFactory.provide());
    }

    private CloseAccountUseCase createCloseAccountUseCase() {
      return new CloseAccountUseCase(appComponentImpl.userAccountRepositoryProvider.get(), DispatcherFactory.provide());
    }

    private CloseAccountViewModel createCloseAccountViewModel() {
      // Five arguments: reauthenticate, check session, reasons, close account, and SignOutUseCase
      // on the same session repository.
      return new CloseAccountViewModel(createReauthenticateUseCase(), createCheckSessionUseCase(), createGetReasonsUseCase(), createCloseAccountUseCase(), createSignOutUseCase());
    }

    private DeleteConsentUseCase createDeleteConsentUseCase() {
      return new DeleteConsentUseCase(appComponentImpl.consentRepositoryProvider.get(), DispatcherFactory.provide());
    }

    private DismissNotificationAlertUseCase createDismissNotificationAlertUseCase() {
      return new DismissNotificationAlertUseCase(appComponentImpl.alertRepositoryProvider.get(), DispatcherFactory.provide());
    }

    private EmailSubscriptionsPreferencesViewModel createEmailSubscriptionsPreferencesViewModel() {
      // Get subscriptions first, then change; both use the cached account preferences repository.
      return new EmailSubscriptionsPreferencesViewModel(createGetSubscriptionsUseCase(), createChangeSubscriptionsUseCase());
    }

    private GetActivityUseCase createGetActivityUseCase() {
      return new GetActivityUseCase(appComponentImpl.activityRepositoryProvider.get(), DispatcherFactory.provide());
    }

    private GetAvailableCredentialsToAddUseCase createGetAvailableCredentialsToAddUseCase() {
      return new GetAvailableCredentialsToAddUseCase(appComponentImpl.credentialRepositoryProvider.get(), DispatcherFactory.provide());
    }

    private GetReasonsUseCase createGetReasonsUseCase() {
      return new GetReasonsUseCase(appComponentImpl.userAccountRepositoryProvider.get(), DispatcherFactory.provide());
    }

    private GetConsentsUseCase createGetConsentsUseCase() {
      return new GetConsentsUseCase(appComponentImpl.consentRepositoryProvider.get(), DispatcherFactory.provide());
    }

    private GetHomePageUseCase createGetHomePageUseCase() {
      return new GetHomePageUseCase(appComponentImpl.accountPreferencesRepositoryProvider.get(), DispatcherFactory.provide());
    }

    private GetEmailsUseCase createGetEmailsUseCase() {
      return new GetEmailsUseCase(appComponentImpl.emailRepositoryProvider.get(), DispatcherFactory.provide());
    }

    private GetExpiredCredentialsUseCase createGetExpiredCredentialsUseCase() {
      return new GetExpiredCredentialsUseCase(appComponentImpl.credentialRepositoryProvider.get(), DispatcherFactory.provide());
    }

    private GetUserFactorsUseCase createGetUserFactorsUseCase() {
      return new GetUserFactorsUseCase(appComponentImpl.factorRepositoryProvider.get(), DispatcherFactory.provide());
    }

    private GetActivitiesUseCase createGetActivitiesUseCase() {
      return new GetActivitiesUseCase(appComponentImpl.activityRepositoryProvider.get(), DispatcherFactory.provide());
    }

    private GetLoginsUseCase createGetLoginsUseCase() {
      return new GetLoginsUseCase(appComponentImpl.loginsRepositoryProvider.get(), DispatcherFactory.provide());
    }

    private GetPrimaryUnreadAlertUseCase createPrimaryUnreadAlertUseCase() {
      // The only use case here reading two repositories: alerts first, then credentials.
      return new GetPrimaryUnreadAlertUseCase(appComponentImpl.alertRepositoryProvider.get(), appComponentImpl.credentialRepositoryProvider.get(), DispatcherFactory.provide());
    }

    private ObserveSignedInUseCase createObserveSignedInUseCase() {
      return new ObserveSignedInUseCase(appComponentImpl.sessionRepositoryProvider.get(), DispatcherFactory.provide());
    }

    private GetSubscriptionsUseCase createGetSubscriptionsUseCase() {
      return new GetSubscriptionsUseCase(appComponentImpl.accountPreferencesRepositoryProvider.get(), DispatcherFactory.provide());
    }

    private GetAlertsUseCase createGetAlertsUseCase() {
      return new GetAlertsUseCase(appComponentImpl.alertRepositoryProvider.get(), DispatcherFactory.provide());
    }

    private GetUserCredentialsUseCase createGetUserCredentialsUseCase() {
      return new GetUserCredentialsUseCase(appComponentImpl.credentialRepositoryProvider.get(), DispatcherFactory.provide());
    }

    private GetUserUseCase createGetUserUseCase() {
      return new GetUserUseCase(appComponentImpl.userAccountRepositoryProvider.get(), DispatcherFactory.provide());
    }

    private HomeMenuViewModel createHomeMenuViewModel() {
      // Get user and sign out; the latter shares the session repository with every session use
      // case.
      return new HomeMenuViewModel(createGetUserUseCase(), createSignOutUseCase());
    }

    private HomeViewModel createHomeViewModel() {
      // Seven use cases in this argument order. On a cold start the first HomeViewModel triggers
      // ids 39, 31, 34, 38 and 43 along with whatever they need.
      return new HomeViewModel(createGetAlertsUseCase(), createGetActivityUseCase(), createPrimaryUnreadAlertUseCase(), createGetUserCredentialsUseCase(), createGetUserUseCase(), createMarkAlertAsReadUseCase(), createObserveRateAppUseCase());
    }

    private void initialize(final SavedStateHandle savedStateHandleParam) {
      // Ids 0 to 22 follow the alphabetical order of the ViewModel names and must match the cases
      // in SwitchingProvider.get and the entries in viewModelProviders.
      this.accountPreferencesViewModelProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 0);
      this.activityViewModelProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 1);
      this.addEmailViewModelProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 2);
      this.addIdVIewModelProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 3);
      this.addLoginViewModelProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 4);
      this.changePasswordViewModelProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 5);
      this.closeAccountViewModelProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 6);
      this.emailSubscriptionsPreferencesViewModelProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 7);
      this.homeMenuViewModelProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 8);
      this.homeViewModelProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 9);
      this.mainActivityViewModelProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 10);
      this.myConsentsViewModelProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 11);
      this.myEmailsViewModelProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 12);
      this.myIdsViewModelProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 13);
      this.myLoginsViewModelProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 14);
      this.notificationAlertsListViewModelProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 15);
      this.onboardingViewModelProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 16);
      this.personalInfoViewModelProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 17);
      this.rateAppViewModelProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 18);
      this.securityFactorsViewModelProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 19);
      this.selectDefaultHomePageViewModelProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 20);
      this.signInAndSecurityViewModelProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 21);
      this.splashFragmentViewModelProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 22);
    }

    private MainActivityViewModel createMainActivityViewModel() {
      // ObserveSessionUseCase2 is built inline, not through a create method; it is new per
      // MainActivityViewModel.
      return new MainActivityViewModel(new ObserveSessionUseCase2(appComponentImpl.sessionRepositoryProvider.get(), DispatcherFactory.provide()));
    }

    private MarkAlertAsReadAlertUseCase createMarkAlertAsReadUseCase() {
      return new MarkAlertAsReadAlertUseCase(appComponentImpl.alertRepositoryProvider.get(), DispatcherFactory.provide());
    }

    private MyConsentsViewModel createMyConsentsViewModel() {
      // Argument order is reauthenticate, check session, delete consent, get consents.
      return new MyConsentsViewModel(createReauthenticateUseCase(), createCheckSessionUseCase(), createDeleteConsentUseCase(), createGetConsentsUseCase());
    }

    private MyEmailsViewModel createMyEmailsViewModel() {
      return new MyEmailsViewModel(createGetEmailsUseCase());
    }

    private MyIdsViewModel createMyIdsViewModel() {
      // Besides three credential use cases it takes the cached AnalyticsTracker directly.
      return new MyIdsViewModel(createGetUserCredentialsUseCase(), createGetExpiredCredentialsUseCase(), createAddCredentialUseCase(), appComponentImpl.appSettings.get());
    }

    private MyLoginsViewModel createMyLoginsViewModel() {
      return new MyLoginsViewModel(createGetLoginsUseCase());
    }

    private NotificationAlertsListViewModel createNotificationAlertsListViewModel() {
      return new NotificationAlertsListViewModel(createGetAlertsUseCase(), createDismissNotificationAlertUseCase());
    }

    private OnboardingViewModel createOnboardingViewModel() {
      return new OnboardingViewModel(createSignInUseCase());
    }

    private PersonalInfoViewModel createPersonalInfoViewModel() {
      return new PersonalInfoViewModel(createGetUserUseCase(), createGetEmailsUseCase());
    }

    private RateAppRemindMeLaterUseCase createRateAppRemindMeLaterUseCase() {
      return new RateAppRemindMeLaterUseCase(appComponentImpl.rateAppRepositoryProvider.get(), DispatcherFactory.provide());
    }

    private RateAppUseCase createRateAppUseCase() {
      // Needs the cached ReviewManager (id 49) plus the rate-app repository.
      return new RateAppUseCase(appComponentImpl.reviewClientProvider.get(), appComponentImpl.rateAppRepositoryProvider.get(), DispatcherFactory.provide());
    }

    private RateAppViewModel createRateAppViewModel() {
      return new RateAppViewModel(createRateAppUseCase(), createRateAppRemindMeLaterUseCase());
    }

    private SecurityFactorsViewModel createSecurityFactorsViewModel() {
      // Argument order is reauthenticate, check session, observe signed in, add MFA factor, get
      // user factors.
      return new SecurityFactorsViewModel(createReauthenticateUseCase(), createCheckSessionUseCase(), createObserveSignedInUseCase(), createAddMfaFactorUseCase(), createGetUserFactorsUseCase());
    }

    private SelectDefaultHomePageViewModel createSelectDefaultHomePageViewModel() {
      return new SelectDefaultHomePageViewModel(createGetHomePageUseCase(), createChangeDefaultHomePageUseCase());
    }

    private AccountPreferencesViewModel createAccountPreferencesViewModel() {
      return new AccountPreferencesViewModel(createGetHomePageUseCase(), createGetSubscriptionsUseCase());
    }

    private SignInAndSecurityViewModel createSignInAndSecurityViewModel() {
      // The only ViewModel here taking the application context directly, followed by consents,
      // factors and logins use cases.
      return new SignInAndSecurityViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(appComponentImpl.appComponent), createGetConsentsUseCase(), createGetUserFactorsUseCase(), createGetLoginsUseCase());
    }

    private ActivityViewModel createActivityViewModel() {
      return new ActivityViewModel(createGetActivitiesUseCase());
    }

    private ObserveSessionUseCase createCheckSessionUseCase() {
      // Same construction as createObserveSessionUseCase; each call still yields a distinct
      // instance.
      return new ObserveSessionUseCase(appComponentImpl.sessionRepositoryProvider.get(), DispatcherFactory.provide());
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    public Map<String, Provider<ViewModel>> viewModelProviders() {
      // Keys are fully qualified class names, so renaming or moving a ViewModel class requires
      // updating its key here. Capacity 23 matches the 23 entries. The raw casts widen each typed
      // provider to Provider<ViewModel>.
      return MapBuilder.<String, Provider<ViewModel>>newMapBuilder(23)
          .put("me.id.wallet.ui.screens.preferences.AccountPreferencesViewModel", (Provider) accountPreferencesViewModelProvider)
          .put("me.id.wallet.ui.screens.activity.ActivityViewModel", (Provider) activityViewModelProvider)
          .put("me.id.wallet.ui.screens.dashboard.menu.email.add.AddEmailViewModel", (Provider) addEmailViewModelProvider)
          .put("me.id.wallet.ui.screens.addid.AddIdVIewModel", (Provider) addIdVIewModelProvider)
          .put("me.id.wallet.ui.screens.logins.addlogin.AddLoginViewModel", (Provider) addLoginViewModelProvider)
          .put("me.id.wallet.ui.screens.settings.changepassword.ChangePasswordViewModel", (Provider) changePasswordViewModelProvider)
          .put("me.id.wallet.ui.screens.settings.closeaccount.CloseAccountViewModel", (Provider) closeAccountViewModelProvider)
          .put("me.id.wallet.ui.screens.preferences.subscription.EmailSubscriptionsPreferencesViewModel", (Provider) emailSubscriptionsPreferencesViewModelProvider)
          .put("me.id.wallet.ui.screens.dashboard.menu.HomeMenuViewModel", (Provider) homeMenuViewModelProvider)
          .put("me.id.wallet.ui.screens.dashboard.home.HomeViewModel", (Provider) homeViewModelProvider)
          .put("me.id.wallet.ui.screens.MainActivityViewModel", (Provider) mainActivityViewModelProvider)
          .put("me.id.wallet.ui.screens.consents.MyConsentsViewModel", (Provider) myConsentsViewModelProvider)
          .put("me.id.wallet.ui.screens.dashboard.menu.email.list.MyEmailsViewModel", (Provider) myEmailsViewModelProvider)
          .put("me.id.wallet.ui.screens.dashboard.myids.MyIdsViewModel", (Provider) myIdsViewModelProvider)
          .put("me.id.wallet.ui.screens.logins.mylogins.MyLoginsViewModel", (Provider) myLoginsViewModelProvider)
          .put("me.id.wallet.ui.screens.alerts.NotificationAlertsListViewModel", (Provider) notificationAlertsListViewModelProvider)
          .put("me.id.wallet.ui.screens.onboarding.OnboardingViewModel", (Provider) onboardingViewModelProvider)
          .put("me.id.wallet.ui.screens.dashboard.menu.profile.PersonalInfoViewModel", (Provider) personalInfoViewModelProvider)
          .put("me.id.wallet.ui.screens.rateapp.RateAppViewModel", (Provider) rateAppViewModelProvider)
          .put("me.id.wallet.ui.screens.secutityfactors.SecurityFactorsViewModel", (Provider) securityFactorsViewModelProvider)
          .put("me.id.wallet.ui.screens.preferences.defaulthomepage.SelectDefaultHomePageViewModel", (Provider) selectDefaultHomePageViewModelProvider)
          .put("me.id.wallet.ui.screens.signandsecurity.SignInAndSecurityViewModel", (Provider) signInAndSecurityViewModelProvider)
          .put("me.id.wallet.ui.screens.splash.SplashFragmentViewModel", (Provider) splashFragmentViewModelProvider)
          .build();
    }

    private ViewModelCImpl(AppComponentImpl appComponentImpl,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam) {
      this.appComponentImpl = appComponentImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      initialize(savedStateHandleParam);
    }

    /**
     * Dispatches on the id fixed at construction. For example, id 9 calls createHomeViewModel on
     * the owning ViewModelCImpl, which builds a new HomeViewModel on every get.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final AppComponentImpl appComponentImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      private final int id;

      SwitchingProvider(AppComponentImpl appComponentImpl,
          ActivityRetainedCImpl activityRetainedCImpl, ViewModelCImpl viewModelCImpl, int id) {
        this.appComponentImpl = appComponentImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0:
            return (T) viewModelCImpl.createAccountPreferencesViewModel();
          case 1:
            return (T) viewModelCImpl.createActivityViewModel();
          case 2:
            return (T) viewModelCImpl.createAddEmailViewModel();
          case 3:
            return (T) viewModelCImpl.createAddIdViewModel();
          case 4:
            return (T) viewModelCImpl.createAddLoginViewModel();
          case 5:
            return (T) viewModelCImpl.createChangePasswordViewModel();
          case 6:
            return (T) viewModelCImpl.createCloseAccountViewModel();
          case 7:
            return (T) viewModelCImpl.createEmailSubscriptionsPreferencesViewModel();
          case 8:
            return (T) viewModelCImpl.createHomeMenuViewModel();
          case 9:
            return (T) viewModelCImpl.createHomeViewModel();
          case 10:
            return (T) viewModelCImpl.createMainActivityViewModel();
          case 11:
            return (T) viewModelCImpl.createMyConsentsViewModel();
          case 12:
            return (T) viewModelCImpl.createMyEmailsViewModel();
          case 13:
            return (T) viewModelCImpl.createMyIdsViewModel();
          case 14:
            return (T) viewModelCImpl.createMyLoginsViewModel();
          case 15:
            return (T) viewModelCImpl.createNotificationAlertsListViewModel();
          case 16:
            return (T) viewModelCImpl.createOnboardingViewModel();
          case 17:
            return (T) viewModelCImpl.createPersonalInfoViewModel();
          case 18:
            return (T) viewModelCImpl.createRateAppViewModel();
          case 19:
            return (T) viewModelCImpl.createSecurityFactorsViewModel();
          case 20:
            return (T) viewModelCImpl.createSelectDefaultHomePageViewModel();
          case 21:
            return (T) viewModelCImpl.createSignInAndSecurityViewModel();
          case 22:
            return (T) viewModelCImpl.createSplashFragmentViewModel();
          // An id without a case fails loudly with that id.
          default:
            throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Supplies the ViewModel factory inputs and fragment component builders for an activity; it
   * holds no providers of its own.
   */
  private static final class ActivityCImpl extends ActivityComponent {
    private final ActivityCImpl selfRef = this;

    private final AppComponentImpl appComponentImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory viewModelComponentBuilder() {
      // Each call builds a new factory combining the key set with a new ViewModelComponentBuilder,
      // so each ViewModel gets a separate ViewModelCImpl.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(viewModelKeyMap(viewModelKeys()), new ViewModelComponentBuilder(appComponentImpl, activityRetainedCImpl));
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentComponentBuilderImpl(appComponentImpl, activityRetainedCImpl, selfRef);
    }

    public Set<String> viewModelKeys() {
      // Its 23 keys pair with the 23 entries of viewModelProviders. A new ViewModel needs a key
      // here, an entry there and a SwitchingProvider id. MyIdsViewModel's key comes from
      // MyIdsViewModelLookup.getViewModelLookupName rather than a key provider.
      return SetBuilder.<String>newSetBuilder(23)
          .add(AccountPreferencesViewModelKeyProvider.getViewModelKey())
          .add(ActivityViewModelKeyProvider.getViewModelKey())
          .add(AddEmailViewModelKeyProvider.getViewModelKey())
          .add(AddIdViewModelKeyProvider.getViewModelKey())
          .add(AddLoginViewModelKeyProvider.getViewModelKey())
          .add(ChangePasswordViewModelKeyProvider.getViewModelKey())
          .add(CloseAccountViewModelKeyProvider.getViewModelKey())
          .add(EmailSubscriptionsPreferencesViewModelKeyProvider.getViewModelKey())
          .add(HomeMenuViewModelKeyProvider.getViewModelKey())
          .add(HomeViewModelKeyProvider.getViewModelKey())
          .add(MainActivityViewModelKeyProvider.getViewModelKey())
          .add(MyConsentsViewModelKeyProvider.getViewModelKey())
          .add(MyEmailsViewModelKeyProvider.getViewModelKey())
          .add(MyIdsViewModelLookup.getViewModelLookupName())
          .add(MyLoginsViewModelKeyProvider.getViewModelKey())
          .add(NotificationAlertsListViewModelKeyProvider.getViewModelKey())
          .add(OnboardingViewModelKeyProvider.getViewModelKey())
          .add(PersonalInfoViewModelKeyProvider.getViewModelKey())
          .add(RateAppViewModelKeyProvider.getViewModelKey())
          .add(SecurityFactorsViewModelKeyProvider.getViewModelKey())
          .add(SelectDefaultHomePageViewModelKeyProvider.getViewModelKey())
          .add(SignInAndSecurityViewModelKeyProvider.getViewModelKey())
          .add(SplashFragmentViewModelKeyProvider.getViewModelKey())
          .build();
    }

    private ActivityCImpl(AppComponentImpl appComponentImpl, ActivityRetainedCImpl activityRetainedCImpl,
        Activity activityParam) {
      this.appComponentImpl = appComponentImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public void inject(MainActivity mainActivity) {
    }
  }

  /**
   * Injects fragments with the shared AnalyticsTracker and, for two screens, an assisted factory
   * that builds a ViewModel from a runtime argument. ViewModel lookups are delegated to the parent
   * ActivityCImpl.
   */
  private static final class FragmentCImpl extends FragmentComponent {
    private final FragmentCImpl selfRef = this;

    private final AppComponentImpl appComponentImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private GetEmailUseCase createGetEmailUseCase() {
      // Get, delete and resend email all read the same cached EmailRepository.
      return new GetEmailUseCase(appComponentImpl.emailRepositoryProvider.get(), DispatcherFactory.provide());
    }

    private DeleteEmailUseCase createDeleteEmailUseCase() {
      return new DeleteEmailUseCase(appComponentImpl.emailRepositoryProvider.get(), DispatcherFactory.provide());
    }

    private DeleteLoginUseCase createDeleteLoginUseCase() {
      return new DeleteLoginUseCase(appComponentImpl.loginsRepositoryProvider.get(), DispatcherFactory.provide());
    }

    private EmailInfoViewModel createEmailInfoViewModel(Email email) {
      // The Email is passed first, then reauthenticate, check session, get email, delete email and
      // resend verification use cases, all new per ViewModel.
      return new EmailInfoViewModel(email, createReauthenticateUseCase(), createCheckSessionUseCase(), createGetEmailUseCase(), createDeleteEmailUseCase(), createResendEmailVerificationUseCase());
    }

    private EmailInfoViewModel.AssistedFactory emailInfoViewModelFactory() {
      // A new factory per call; each create builds a separate EmailInfoViewModel for the Email it
      // is given.
      return new EmailInfoViewModel.AssistedFactory() {
        @Override
        public EmailInfoViewModel create(Email email) {
          return selfRef.createEmailInfoViewModel(email);
        }
      };
    }

    private GetLoginsUseCase createGetLoginsUseCase() {
      // Same construction as the ViewModelCImpl method of this name; FragmentCImpl holds no
      // ViewModelCImpl to call, so it builds its own.
      return new GetLoginsUseCase(appComponentImpl.loginsRepositoryProvider.get(), DispatcherFactory.provide());
    }

    private AccountPreferencesFragment injectAccountPreferencesFragment2(
        AccountPreferencesFragment instance) {
      // Every inject helper in this class does this same step with the one cached
      // AnalyticsTracker.
      FragmentFactorySetter.setFactory(instance, appComponentImpl.appSettings.get());
      return instance;
    }

    private ActivityFilterTabFragment injectActivityFilterTabFragment2(
        ActivityFilterTabFragment instance) {
      FragmentFactorySetter.setFactory(instance, appComponentImpl.appSettings.get());
      return instance;
    }

    private ActivityFragment injectActivityFragment2(ActivityFragment instance) {
      FragmentFactorySetter.setFactory(instance, appComponentImpl.appSettings.get());
      return instance;
    }

    private AddEmailFragment injectAddEmailFragment(AddEmailFragment instance) {
      FragmentFactorySetter.setFactory(instance, appComponentImpl.appSettings.get());
      return instance;
    }

    private AddIdFragment injectAddIdFragment2(AddIdFragment instance) {
      FragmentFactorySetter.setFactory(instance, appComponentImpl.appSettings.get());
      return instance;
    }

    private AddLoginFragment injectAddLoginFragment(AddLoginFragment instance) {
      FragmentFactorySetter.setFactory(instance, appComponentImpl.appSettings.get());
      return instance;
    }

    private BaseFragment injectBaseFragment(BaseFragment instance) {
      FragmentFactorySetter.setFactory(instance, appComponentImpl.appSettings.get());
      return instance;
    }

    private ChangePasswordFragment injectChangePasswordFragment2(ChangePasswordFragment instance) {
      FragmentFactorySetter.setFactory(instance, appComponentImpl.appSettings.get());
      return instance;
    }

    private CloseAccountFragment injectCloseAccountFragment(CloseAccountFragment instance) {
      FragmentFactorySetter.setFactory(instance, appComponentImpl.appSettings.get());
      return instance;
    }

    private EmailInfoFragment injectEmailInfoFragment(EmailInfoFragment instance) {
      FragmentFactorySetter.setFactory(instance, appComponentImpl.appSettings.get());
      // Runs after setFactory; the fragment then holds an assisted factory that can create
      // EmailInfoViewModels on demand.
      EmailInfoFragmentInjector.injectViewModelFactory(instance, emailInfoViewModelFactory());
      return instance;
    }

    private EmailSubscriptionsPreferencesFragment injectEmailSubscriptionsPreferencesFragment2(
        EmailSubscriptionsPreferencesFragment instance) {
      FragmentFactorySetter.setFactory(instance, appComponentImpl.appSettings.get());
      return instance;
    }

    private HomeFragment injectHomeFragment(HomeFragment instance) {
      FragmentFactorySetter.setFactory(instance, appComponentImpl.appSettings.get());
      return instance;
    }

    private HomeMenuFragment injectHomeMenuFragment(HomeMenuFragment instance) {
      FragmentFactorySetter.setFactory(instance, appComponentImpl.appSettings.get());
      return instance;
    }

    private LoginInfoFragment injectLoginInfoFragment2(LoginInfoFragment instance) {
      FragmentFactorySetter.setFactory(instance, appComponentImpl.appSettings.get());
      // Same pattern as EmailInfoFragment, with a LoginInfoViewModel factory.
      LoginInfoFragmentInjector.injectViewModelFactory(instance, loginInfoViewModelFactory());
      return instance;
    }

    private MyConsentsFragment injectMyConsentsFragment2(MyConsentsFragment instance) {
      FragmentFactorySetter.setFactory(instance, appComponentImpl.appSettings.get());
      return instance;
    }

    private MyEmailsFragment injectMyEmailsFragment(MyEmailsFragment instance) {
      FragmentFactorySetter.setFactory(instance, appComponentImpl.appSettings.get());
      return instance;
    }

    private MyIdsFragment injectMyIdsFragment(MyIdsFragment instance) {
      FragmentFactorySetter.setFactory(instance, appComponentImpl.appSettings.get());
      return instance;
    }

    private MyLoginFragment injectMyLoginFragment2(MyLoginFragment instance) {
      FragmentFactorySetter.setFactory(instance, appComponentImpl.appSettings.get());
      return instance;
    }

    private NotificationAlertsListFragment injectNotificationAlertsListFragment2(
        NotificationAlertsListFragment instance) {
      FragmentFactorySetter.setFactory(instance, appComponentImpl.appSettings.get());
      return instance;
    }

    private OnboardingFragment injectOnboardingFragment2(OnboardingFragment instance) {
      FragmentFactorySetter.setFactory(instance, appComponentImpl.appSettings.get());
      return instance;
    }

    private PersonalInfoFragment injectPersonalInfoFragment(PersonalInfoFragment instance) {
      FragmentFactorySetter.setFactory(instance, appComponentImpl.appSettings.get());
      return instance;
    }

    private SecurityFactorsFragment injectSecurityFactorsFragment2(SecurityFactorsFragment instance) {
      FragmentFactorySetter.setFactory(instance, appComponentImpl.appSettings.get());
      return instance;
    }

    private SelectDefaultHomePageFragment injectSelectDefaultHomePageFragment2(
        SelectDefaultHomePageFragment instance) {
      FragmentFactorySetter.setFactory(instance, appComponentImpl.appSettings.get());
      return instance;
    }

    private SignInAndSecurityFragment injectSignInAndSecurityFragment(
        SignInAndSecurityFragment instance) {
      FragmentFactorySetter.setFactory(instance, appComponentImpl.appSettings.get());
      return instance;
    }

    private SplashFragment injectSplashFragment(SplashFragment instance) {
      FragmentFactorySetter.setFactory(instance, appComponentImpl.appSettings.get());
      return instance;
    }

    private LoginInfoViewModel createLoginInfoViewModel(Login login) {
      // The Login comes first, then get logins and delete login use cases, both on the cached
      // logins repository.
      return new LoginInfoViewModel(login, createGetLoginsUseCase(), createDeleteLoginUseCase());
    }

    private LoginInfoViewModel.AssistedFactory loginInfoViewModelFactory() {
      // A new factory per call; each create builds a separate LoginInfoViewModel for the given
      // Login.
      return new LoginInfoViewModel.AssistedFactory() {
        @Override
        public LoginInfoViewModel create(Login login) {
          return selfRef.createLoginInfoViewModel(login);
        }
      };
    }

    private ResendEmailVerificationUseCase createResendEmailVerificationUseCase() {
      return new ResendEmailVerificationUseCase(appComponentImpl.emailRepositoryProvider.get(), DispatcherFactory.provide());
    }

    private ObserveSessionUseCase createCheckSessionUseCase() {
      // Duplicates the ViewModelCImpl helper for the same reason as createGetLoginsUseCase.
      return new ObserveSessionUseCase(appComponentImpl.sessionRepositoryProvider.get(), DispatcherFactory.provide());
    }

    private SignInMfaUseCase createReauthenticateUseCase() {
      // Returns a SignInMfaUseCase, as the ViewModelCImpl version does, for EmailInfoViewModel.
      return new SignInMfaUseCase(appComponentImpl.sessionRepositoryProvider.get(), DispatcherFactory.provide());
    }

    @Override
    public void inject(AccountPreferencesFragment fragment) {
      injectAccountPreferencesFragment2(fragment);
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory viewModelComponentBuilder() {
      // Fragments share their activity's factory inputs, so fragment and activity ViewModels
      // resolve against the same key set and map.
      return activityCImpl.viewModelComponentBuilder();
    }

    @Override
    public void inject(AddEmailFragment fragment) {
      injectAddEmailFragment(fragment);
    }

    @Override
    public void inject(HomeFragment fragment) {
      injectHomeFragment(fragment);
    }

    @Override
    public void inject(MyLoginFragment fragment) {
      injectMyLoginFragment2(fragment);
    }

    @Override
    public void inject(ChangePasswordFragment fragment) {
      injectChangePasswordFragment2(fragment);
    }

    @Override
    public void inject(AddIdFragment fragment) {
      injectAddIdFragment2(fragment);
    }

    @Override
    public void inject(MyConsentsFragment fragment) {
      injectMyConsentsFragment2(fragment);
    }

    @Override
    public void inject(CloseAccountFragment fragment) {
      injectCloseAccountFragment(fragment);
    }

    @Override
    public void inject(LoginInfoFragment fragment) {
      injectLoginInfoFragment2(fragment);
    }

    @Override
    public void inject(SecurityFactorsFragment fragment) {
      injectSecurityFactorsFragment2(fragment);
    }

    @Override
    public void inject(EmailInfoFragment fragment) {
      injectEmailInfoFragment(fragment);
    }

    @Override
    public void inject(SplashFragment fragment) {
      injectSplashFragment(fragment);
    }

    @Override
    public void inject(ActivityFilterTabFragment fragment) {
      injectActivityFilterTabFragment2(fragment);
    }

    @Override
    public void inject(BaseFragment fragment) {
      // BaseFragment gets only the tracker, like most screens here.
      injectBaseFragment(fragment);
    }

    @Override
    public void inject(PersonalInfoFragment fragment) {
      injectPersonalInfoFragment(fragment);
    }

    @Override
    public void inject(SignInAndSecurityFragment fragment) {
      injectSignInAndSecurityFragment(fragment);
    }

    @Override
    public void inject(MyIdsFragment fragment) {
      injectMyIdsFragment(fragment);
    }

    @Override
    public void inject(AddLoginFragment fragment) {
      injectAddLoginFragment(fragment);
    }

    @Override
    public void inject(SelectDefaultHomePageFragment fragment) {
      injectSelectDefaultHomePageFragment2(fragment);
    }

    @Override
    public void inject(HomeMenuFragment fragment) {
      injectHomeMenuFragment(fragment);
    }

    @Override
    public void inject(OnboardingFragment fragment) {
      injectOnboardingFragment2(fragment);
    }

    @Override
    public void inject(ActivityFragment fragment) {
      injectActivityFragment2(fragment);
    }

    @Override
    public void inject(NotificationAlertsListFragment fragment) {
      injectNotificationAlertsListFragment2(fragment);
    }

    @Override
    public void inject(MyEmailsFragment fragment) {
      injectMyEmailsFragment(fragment);
    }

    @Override
    public void inject(EmailSubscriptionsPreferencesFragment fragment) {
      injectEmailSubscriptionsPreferencesFragment2(fragment);
    }

    private FragmentCImpl(AppComponentImpl appComponentImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, Fragment fragmentParam) {
      this.appComponentImpl = appComponentImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public void inject(RateAppDialogFragment fragment) {
    }
  }

  /**
   * Collects the SavedStateHandle Hilt supplies and builds a ViewModelCImpl once per requested
   * ViewModel.
   */
  private static final class ViewModelComponentBuilder implements dagger.hilt.android.internal.builders.ViewModelComponentBuilder {
    private SavedStateHandle savedStateHandle;

    private final AppComponentImpl appComponentImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    @Override
    public ViewModelComponent build() {
      // Fails if savedStateHandle was never set, before any ViewModelCImpl is constructed.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      return new ViewModelCImpl(appComponentImpl, activityRetainedCImpl, savedStateHandle);
    }

    @Override
    public ViewModelComponentBuilder savedStateHandle(SavedStateHandle savedStateHandleParam) {
      // A null handle fails here, at the setter, not later in build.
      this.savedStateHandle = Preconditions.checkNotNull(savedStateHandleParam);
      return this;
    }

    @Override
    public ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      // The lifecycle is accepted but not stored, so no binding in ViewModelCImpl can depend on
      // it.
      return this;
    }

    private ViewModelComponentBuilder(AppComponentImpl appComponentImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.appComponentImpl = appComponentImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }
  }

  /**
   * Requires a fragment before build; the stored fragment is passed on to FragmentCImpl.
   */
  private static final class FragmentComponentBuilderImpl implements FragmentComponentBuilder {
    private Fragment fragment;

    private final AppComponentImpl appComponentImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    @Override
    public FragmentComponent build() {
      // build fails if fragment(...) was never called.
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(appComponentImpl, activityRetainedCImpl, activityCImpl, fragment);
    }

    @Override
    public FragmentComponentBuilderImpl fragment(Fragment fragmentParam) {
      // A null fragment is rejected at the setter.
      this.fragment = Preconditions.checkNotNull(fragmentParam);
      return this;
    }

    private FragmentComponentBuilderImpl(AppComponentImpl appComponentImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.appComponentImpl = appComponentImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }
  }

  private static final class ActivityComponentBuilder implements dagger.hilt.android.internal.builders.ActivityComponentBuilder {
    private Activity activity;

    private final AppComponentImpl appComponentImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    @Override
    public ActivityComponentBuilder activity(Activity activityParam) {
      // A null activity is rejected at the setter.
      this.activity = Preconditions.checkNotNull(activityParam);
      return this;
    }

    @Override
    public ActivityComponent build() {
      // build fails if activity(...) was never called.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(appComponentImpl, activityRetainedCImpl, activity);
    }

    private ActivityComponentBuilder(AppComponentImpl appComponentImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.appComponentImpl = appComponentImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }
  }

  private static final class ActivityRetainedComponentBuilder implements dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder {
    private final AppComponentImpl appComponentImpl;

    @Override
    public ActivityRetainedComponent build() {
      // Each build creates a separate retained component with its own cached lifecycle.
      return new ActivityRetainedCImpl(appComponentImpl);
    }

    @Override
    public ActivityRetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder holder) {
      // The holder is accepted but not stored; nothing in ActivityRetainedCImpl reads it.
      return this;
    }

    private ActivityRetainedComponentBuilder(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }
  }

  /**
   * Public entry point: the caller must pass an ApplicationContextModule before build.
   */
  public static final class Builder {
    private ApplicationContextModule appComponent;

    public Builder appComponent(ApplicationContextModule appComponent) {
      // A null module fails here rather than at the first context-based get.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public AppComponent build() {
      // Fails if appComponent(...) was never called; otherwise the new component only stores
      // providers and builds nothing yet.
      Preconditions.checkBuilderRequirement(appComponent, ApplicationContextModule.class);
      return new AppComponentImpl(appComponent);
    }

    /**
     * Private so that builder() is the only way to obtain one.
     */
    private Builder() {
    }
  }
}
