/*
 * Supplies one fixed string, the fully qualified class name of SecurityFactorsViewModel, both from
 * a static method and through the Provider interface.
 */
package securityfactorsscreen;

import dagger.internal.Preconditions;
import javax.inject.Provider;

/** The view model key of SecurityFactorsViewModel (like MainActivityViewModelKeyProvider). */
public final class SecurityFactorsViewModelKeyProvider implements Provider<String> {

    public static String getViewModelKey() {
        // Dagger's not-null check returns this literal unchanged, since a literal is never null.
        return Preconditions.checkNotNullFromProvides("me.id.wallet.ui.screens.secutityfactors.SecurityFactorsViewModel");
    }

    @Override
    public String get() {
        return getViewModelKey();
    }
}
