package providers;

import app.di2.NetworkModule;
import auth.AuthRemoteSource;
import wallet.service.AuthInterceptor;

/** Dagger-style provider factory of AppComponentImpl over the module method that makes the binding. */
public final class AuthInterceptorFactory {
  public static AuthInterceptor provide(AuthRemoteSource authRemoteSource) {
    return NetworkModule.INSTANCE.createAuthInterceptor(authRemoteSource);
  }

  private AuthInterceptorFactory() {
  }
}
