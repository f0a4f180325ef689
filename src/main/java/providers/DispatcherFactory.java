package providers;

import app.di2.DefaultProviders;
import kotlinx.coroutines.CoroutineDispatcher;

/** Dagger-style provider factory of AppComponentImpl over the module method that makes the binding. */
public final class DispatcherFactory {
  public static CoroutineDispatcher provide() {
    return DefaultProviders.INSTANCE.provideDefault();
  }

  private DispatcherFactory() {
  }
}
