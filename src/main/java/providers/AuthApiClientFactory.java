package providers;

import app.di2.NetworkModule;
import com.google.gson.Gson;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/** Dagger-style provider factory of AppComponentImpl over the module method that makes the binding. */
public final class AuthApiClientFactory {
  public static Retrofit provide(Gson gson, OkHttpClient client) {
    return NetworkModule.INSTANCE.createAccountRetrofit(gson, client);
  }

  private AuthApiClientFactory() {
  }
}
