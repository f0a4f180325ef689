/*
 * Supplies one fixed string, the fully qualified class name of SplashFragmentViewModel, both from
 * a static method and through the Provider interface.
 */
package splashscreen;

import dagger.internal.Preconditions;
import javax.inject.Provider;

/** The view model key of SplashFragmentViewModel (like MainActivityViewModelKeyProvider). */
public final class SplashFragmentViewModelKeyProvider implements Provider<String> {

    public static String getViewModelKey() {
        // Dagger's not-null check returns this literal unchanged.
        return Preconditions.checkNotNullFromProvides("me.id.wallet.ui.screens.splash.SplashFragmentViewModel");
    }

    @Override
    public String get() {
        return getViewModelKey();
    }
}
