package providers;

import alerts.AlertCache;
import app.di2.AppModule;

/** Dagger-style provider factory of AppComponentImpl over the module method that makes the binding. */
public final class AlertCacheFactory {
  public static AlertCache provide() {
    return AppModule.INSTANCE.createLocalStore();
  }

  private AlertCacheFactory() {
  }
}
