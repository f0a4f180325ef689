/*
 * Hands out CloseAccountViewModel's fully qualified class name as a String provider, the key its
 * provider has in the map the view model component exposes.
 */
package closeaccountscreen;

import dagger.internal.Preconditions;
import javax.inject.Provider;

/** The view model key of CloseAccountViewModel (like MainActivityViewModelKeyProvider). */
public final class CloseAccountViewModelKeyProvider implements Provider<String> {

    public static String getViewModelKey() {
        return Preconditions.checkNotNullFromProvides("me.id.wallet.ui.screens.settings.closeaccount.CloseAccountViewModel");
    }

    @Override
    public String get() {
        return getViewModelKey();
    }
}
