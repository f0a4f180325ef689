package providers;

import android.content.Context;
import app.di2.AppModule;
import com.google.firebase.analytics.FirebaseAnalytics;

/** Dagger-style provider factory of AppComponentImpl over the module method that makes the binding. */
public final class AnalyticsFactory {
  public static FirebaseAnalytics provide(Context context) {
    return AppModule.INSTANCE.provideFirebaseAnalytics(context);
  }

  private AnalyticsFactory() {
  }
}
