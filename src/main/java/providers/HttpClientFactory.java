package providers;

import app.di2.NetworkModule;
import okhttp3.CookieJar;
import okhttp3.OkHttpClient;

/** Dagger-style provider factory of AppComponentImpl over the module method that makes the binding. */
public final class HttpClientFactory {
  public static OkHttpClient provide(CookieJar cookieJar) {
    return NetworkModule.INSTANCE.createPlainHttpClient(cookieJar);
  }

  private HttpClientFactory() {
  }
}
