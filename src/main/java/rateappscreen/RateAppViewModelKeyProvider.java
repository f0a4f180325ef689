/*
 * Supplies the rate-app view model's key; the static method and the Provider's get return the same
 * string.
 */
package rateappscreen;

import dagger.internal.Preconditions;
import javax.inject.Provider;

/** The view model key of RateAppViewModel (like MainActivityViewModelKeyProvider). */
public final class RateAppViewModelKeyProvider implements Provider<String> {

    public static String getViewModelKey() {
        // checkNotNullFromProvides rejects null, but a literal never is.
        return Preconditions.checkNotNullFromProvides("me.id.wallet.ui.screens.rateapp.RateAppViewModel");
    }

    @Override
    public String get() {
        return getViewModelKey();
    }
}
