package providers;

import api.SessionApi;
import app.di2.NetworkModule;
import retrofit2.Retrofit;

/** Dagger-style provider factory of AppComponentImpl over the module method that makes the binding. */
public final class AuthApiFactory {
  public static SessionApi provide(Retrofit retrofit) {
    return NetworkModule.INSTANCE.createAuthService(retrofit);
  }

  private AuthApiFactory() {
  }
}
