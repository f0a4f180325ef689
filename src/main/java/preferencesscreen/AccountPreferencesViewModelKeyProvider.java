/*
 * Supplies the account preferences view model's key; the static method and the Provider's get
 * return the same string.
 */
package preferencesscreen;

import dagger.internal.Preconditions;
import javax.inject.Provider;

/** The view model key of AccountPreferencesViewModel (like MainActivityViewModelKeyProvider). */
public final class AccountPreferencesViewModelKeyProvider implements Provider<String> {

    public static String getViewModelKey() {
        // checkNotNullFromProvides rejects null, but a literal never is.
        return Preconditions.checkNotNullFromProvides("me.id.wallet.ui.screens.preferences.AccountPreferencesViewModel");
    }

    @Override
    public String get() {
        return getViewModelKey();
    }
}
