package providers;

import android.content.Context;
import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;
import app.di2.AppModule;

/** Dagger-style provider factory of AppComponentImpl over the module method that makes the binding. */
public final class DataStoreFactory {
  public static DataStore<Preferences> provide(Context context) {
    return AppModule.INSTANCE.createDataStore(context);
  }

  private DataStoreFactory() {
  }
}
