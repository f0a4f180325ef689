package providers;

import api.FactorApi;
import app.di2.NetworkModule;
import retrofit2.Retrofit;

/** Dagger-style provider factory of AppComponentImpl over the module method that makes the binding. */
public final class FactorApiFactory {
  public static FactorApi provide(Retrofit retrofit) {
    return NetworkModule.INSTANCE.createFactorService(retrofit);
  }

  private FactorApiFactory() {
  }
}
