/*
 * Supplies one fixed string, the fully qualified class name of
 * EmailSubscriptionsPreferencesViewModel, both from a static method and through the Provider
 * interface.
 */
package subscriptionsscreen;

import dagger.internal.Preconditions;
import javax.inject.Provider;

/** The view model key of EmailSubscriptionsPreferencesViewModel (like MainActivityViewModelKeyProvider). */
public final class EmailSubscriptionsPreferencesViewModelKeyProvider implements Provider<String> {

    public static String getViewModelKey() {
        // Dagger's not-null check returns this literal unchanged, since a literal is never null.
        return Preconditions.checkNotNullFromProvides("me.id.wallet.ui.screens.preferences.subscription.EmailSubscriptionsPreferencesViewModel");
    }

    @Override
    public String get() {
        return getViewModelKey();
    }
}
