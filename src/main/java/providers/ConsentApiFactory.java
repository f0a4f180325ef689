package providers;

import api.ConsentApi;
import app.di2.NetworkModule;
import retrofit2.Retrofit;

/** Dagger-style provider factory of AppComponentImpl over the module method that makes the binding. */
public final class ConsentApiFactory {
  public static ConsentApi provide(Retrofit retrofit) {
    return NetworkModule.INSTANCE.createConsentsService(retrofit);
  }

  private ConsentApiFactory() {
  }
}
