package providers;

import api.ActivityApi;
import app.di2.NetworkModule;
import retrofit2.Retrofit;

/** Dagger-style provider factory of AppComponentImpl over the module method that makes the binding. */
public final class ActivityApiFactory {
  public static ActivityApi provide(Retrofit retrofit) {
    return NetworkModule.INSTANCE.createActivityService(retrofit);
  }

  private ActivityApiFactory() {
  }
}
