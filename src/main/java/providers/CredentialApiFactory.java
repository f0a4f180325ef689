package providers;

import api.CredentialApi;
import app.di2.NetworkModule;
import retrofit2.Retrofit;

/** Dagger-style provider factory of AppComponentImpl over the module method that makes the binding. */
public final class CredentialApiFactory {
  public static CredentialApi provide(Retrofit retrofit) {
    return NetworkModule.INSTANCE.createCredentialsService(retrofit);
  }

  private CredentialApiFactory() {
  }
}
