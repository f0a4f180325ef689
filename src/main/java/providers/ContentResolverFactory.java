package providers;

import android.content.ContentResolver;
import android.content.Context;
import app.di2.AppModule;

/** Dagger-style provider factory of AppComponentImpl over the module method that makes the binding. */
public final class ContentResolverFactory {
  public static ContentResolver provide(Context context) {
    return AppModule.INSTANCE.provideContentResolver(context);
  }

  private ContentResolverFactory() {
  }
}
