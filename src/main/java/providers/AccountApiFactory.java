package providers;

import api.AccountApi;
import app.di2.NetworkModule;
import retrofit2.Retrofit;

/** Dagger-style provider factory of AppComponentImpl over the module method that makes the binding. */
public final class AccountApiFactory {
  public static AccountApi provide(Retrofit retrofit) {
    return NetworkModule.INSTANCE.createUserAccountService(retrofit);
  }

  private AccountApiFactory() {
  }
}
