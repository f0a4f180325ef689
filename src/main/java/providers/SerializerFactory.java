package providers;

import app.di2.NetworkModule;
import com.google.gson.Gson;

/** Dagger-style provider factory of AppComponentImpl over the module method that makes the binding. */
public final class SerializerFactory {
  public static Gson provide() {
    return NetworkModule.INSTANCE.createGson();
  }

  private SerializerFactory() {
  }
}
