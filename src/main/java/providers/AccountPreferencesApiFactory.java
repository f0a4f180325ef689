package providers;

import api.HomeApi;
import app.di2.NetworkModule;
import retrofit2.Retrofit;

/** Dagger-style provider factory of AppComponentImpl over the module method that makes the binding. */
public final class AccountPreferencesApiFactory {
  public static HomeApi provide(Retrofit retrofit) {
    return NetworkModule.INSTANCE.createAccountPreferencesService(retrofit);
  }

  private AccountPreferencesApiFactory() {
  }
}
