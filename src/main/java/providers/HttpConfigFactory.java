package providers;

import app.di2.NetworkModule;
import okhttp3.CookieJar;

/** Dagger-style provider factory of AppComponentImpl over the module method that makes the binding. */
public final class HttpConfigFactory {
  public static CookieJar provide() {
    return NetworkModule.INSTANCE.createCookieJar();
  }

  private HttpConfigFactory() {
  }
}
