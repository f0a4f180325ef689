/*
 * Provides HomeMenuViewModel's class name, under which its provider is registered in the view
 * model map.
 */
package homemenuscreen;

import dagger.internal.Preconditions;
import javax.inject.Provider;

/** The view model key of HomeMenuViewModel (like MainActivityViewModelKeyProvider). */
public final class HomeMenuViewModelKeyProvider implements Provider<String> {

    public static String getViewModelKey() {
        // Must match the class's current package and name, or no provider is found by class.
        return Preconditions.checkNotNullFromProvides("me.id.wallet.ui.screens.dashboard.menu.HomeMenuViewModel");
    }

    @Override
    public String get() {
        return getViewModelKey();
    }
}
