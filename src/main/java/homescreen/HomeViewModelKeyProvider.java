/*
 * Provides HomeViewModel's class name as a String, the key its provider is stored under in the
 * view model map.
 */
package homescreen;

import dagger.internal.Preconditions;
import javax.inject.Provider;

/** The view model key of HomeViewModel (like MainActivityViewModelKeyProvider). */
public final class HomeViewModelKeyProvider implements Provider<String> {

    public static String getViewModelKey() {
        return Preconditions.checkNotNullFromProvides("me.id.wallet.ui.screens.dashboard.home.HomeViewModel");
    }

    @Override
    public String get() {
        return getViewModelKey();
    }
}
