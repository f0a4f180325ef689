package providers;

import app.di2.NetworkModule;
import okhttp3.CookieJar;
import okhttp3.OkHttpClient;
import wallet.service.AuthInterceptor;

/** Dagger-style provider factory of AppComponentImpl over the module method that makes the binding. */
public final class AuthHttpClientFactory {
  public static OkHttpClient provide(CookieJar cookieJar, AuthInterceptor authInterceptor) {
    return NetworkModule.INSTANCE.createHttpClient(cookieJar, authInterceptor);
  }

  private AuthHttpClientFactory() {
  }
}
