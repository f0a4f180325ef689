/*
 * Supplies one fixed string, the fully qualified class name of SignInAndSecurityViewModel, both
 * from a static method and through the Provider interface.
 */
package signinsecurityscreen;

import dagger.internal.Preconditions;
import javax.inject.Provider;

/** The view model key of SignInAndSecurityViewModel (like MainActivityViewModelKeyProvider). */
public final class SignInAndSecurityViewModelKeyProvider implements Provider<String> {

    public static String getViewModelKey() {
        return Preconditions.checkNotNullFromProvides("me.id.wallet.ui.screens.signandsecurity.SignInAndSecurityViewModel");
    }

    @Override
    public String get() {
        // Delegates to the static method, so injected and static callers receive the same string.
        return getViewModelKey();
    }
}
