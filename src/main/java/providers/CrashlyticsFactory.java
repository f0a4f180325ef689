package providers;

import app.di2.AppModule;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

/** Dagger-style provider factory of AppComponentImpl over the module method that makes the binding. */
public final class CrashlyticsFactory {
  public static FirebaseCrashlytics provide() {
    return AppModule.INSTANCE.provideCrashlytics();
  }

  private CrashlyticsFactory() {
  }
}
