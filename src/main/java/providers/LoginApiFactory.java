package providers;

import api.LoginApi;
import app.di2.NetworkModule;
import retrofit2.Retrofit;

/** Dagger-style provider factory of AppComponentImpl over the module method that makes the binding. */
public final class LoginApiFactory {
  public static LoginApi provide(Retrofit retrofit) {
    return NetworkModule.INSTANCE.createLoginService(retrofit);
  }

  private LoginApiFactory() {
  }
}
