/*
 * Gives AddIdVIewModel's fully qualified class name as a string key, reachable statically or
 * through javax.inject's Provider.
 */
package addidscreen;

import dagger.internal.Preconditions;
import javax.inject.Provider;

/** The view model key of AddIdVIewModel (like MainActivityViewModelKeyProvider). */
public final class AddIdViewModelKeyProvider implements Provider<String> {

    public static String getViewModelKey() {
        return Preconditions.checkNotNullFromProvides("me.id.wallet.ui.screens.addid.AddIdVIewModel");
    }

    @Override
    public String get() {
        // get only delegates, so both routes return one string.
        return getViewModelKey();
    }
}
