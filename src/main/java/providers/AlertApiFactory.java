package providers;

import api.AlertApi;
import app.di2.NetworkModule;
import retrofit2.Retrofit;

/** Dagger-style provider factory of AppComponentImpl over the module method that makes the binding. */
public final class AlertApiFactory {
  public static AlertApi provide(Retrofit retrofit) {
    return NetworkModule.INSTANCE.createAlertsService(retrofit);
  }

  private AlertApiFactory() {
  }
}
