package app.di;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.LazyClassKeyMap;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import me.id.wallet.ui.screens.MainActivity;
import me.id.wallet.ui.screens.MainActivityInjector;

/**
 * An activity's component: it injects MainActivity, makes the activity's view model factory
 * (viewModelComponentBuilder()) and builds the fragment components (fragmentComponentBuilder()).
 */
public abstract class ActivityComponent
    implements dagger.hilt.android.components.ActivityComponent, GeneratedComponent,
    DefaultViewModelFactories.ActivityEntryPoint,
    FragmentComponentManager.FragmentComponentBuilderEntryPoint, MainActivityInjector {

  public abstract DefaultViewModelFactories.InternalFactoryFactory viewModelComponentBuilder();

  public abstract void inject(MainActivity mainActivity);

  @Override
  public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
    return viewModelComponentBuilder();
  }

  @Override
  public void injectMainActivity(MainActivity mainActivity) {
    inject(mainActivity);
  }

  /**
   * The view model keys (class names) as the Hilt runtime looks them up: by class.
   */
  protected static Map<Class<?>, Boolean> viewModelKeyMap(Set<String> keys) {
    Map<String, Boolean> map = new HashMap<>();
    for (String key : keys) {
      map.put(key, true);
    }
    return LazyClassKeyMap.of(map);
  }
}
