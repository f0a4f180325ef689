package providers;

import api.EmailApi;
import app.di2.NetworkModule;
import retrofit2.Retrofit;

/** Dagger-style provider factory of AppComponentImpl over the module method that makes the binding. */
public final class EmailApiFactory {
  public static EmailApi provide(Retrofit retrofit) {
    return NetworkModule.INSTANCE.createEmailsService(retrofit);
  }

  private EmailApiFactory() {
  }
}
