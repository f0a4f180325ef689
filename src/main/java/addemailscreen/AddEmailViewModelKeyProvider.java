/*
 * Returns AddEmailViewModel's fully qualified class name as its view model key, through the static
 * getViewModelKey or the Provider's get.
 */
package addemailscreen;

import dagger.internal.Preconditions;
import javax.inject.Provider;

/** The view model key of AddEmailViewModel (like MainActivityViewModelKeyProvider). */
public final class AddEmailViewModelKeyProvider implements Provider<String> {

    public static String getViewModelKey() {
        // A string literal always passes this check and comes back as is.
        return Preconditions.checkNotNullFromProvides("me.id.wallet.ui.screens.dashboard.menu.email.add.AddEmailViewModel");
    }

    @Override
    public String get() {
        return getViewModelKey();
    }
}
