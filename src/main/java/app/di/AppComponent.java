package app.di;

import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.internal.GeneratedComponent;

import me.id.wallet.AppBase;

/**
 * The app-level component as the Hilt runtime reaches it from the application: it builds the
 * retained components of the activities (retainedComponentBuilder()).
 */
public abstract class AppComponent implements GeneratedComponent,
    HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint {

  public abstract void inject(AppBase app);
}
