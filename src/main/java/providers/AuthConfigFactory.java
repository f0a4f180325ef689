package providers;

import app.di2.AppModule;
import kotlin.Unit;
import kotlinx.coroutines.channels.Channel;

/** Dagger-style provider factory of AppComponentImpl over the module method that makes the binding. */
public final class AuthConfigFactory {
  public static Channel<Unit> provide() {
    return AppModule.INSTANCE.createEventFlow();
  }

  private AuthConfigFactory() {
  }
}
