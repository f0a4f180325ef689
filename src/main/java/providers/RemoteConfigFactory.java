package providers;

import app.di2.AppModule;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

/** Dagger-style provider factory of AppComponentImpl over the module method that makes the binding. */
public final class RemoteConfigFactory {
  public static FirebaseRemoteConfig provide() {
    return AppModule.INSTANCE.provideRemoteConfig();
  }

  private RemoteConfigFactory() {
  }
}
