/*
 * Provides AddLoginViewModel's fully qualified class name as a string view model key, statically
 * or through the Provider interface.
 */
package addloginscreen;

import dagger.internal.Preconditions;
import javax.inject.Provider;

/** The view model key of AddLoginViewModel (like MainActivityViewModelKeyProvider). */
public final class AddLoginViewModelKeyProvider implements Provider<String> {

    public static String getViewModelKey() {
        // The check passes the non-null literal straight through.
        return Preconditions.checkNotNullFromProvides("me.id.wallet.ui.screens.logins.addlogin.AddLoginViewModel");
    }

    @Override
    public String get() {
        return getViewModelKey();
    }
}
