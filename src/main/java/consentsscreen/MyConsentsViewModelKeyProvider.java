/*
 * Returns MyConsentsViewModel's class name, the string key of its provider in the view model map.
 */
package consentsscreen;

import dagger.internal.Preconditions;
import javax.inject.Provider;

/** The view model key of MyConsentsViewModel (like MainActivityViewModelKeyProvider). */
public final class MyConsentsViewModelKeyProvider implements Provider<String> {

    public static String getViewModelKey() {
        // The literal must equal the class's full name, or the lookup by class finds no provider.
        return Preconditions.checkNotNullFromProvides("me.id.wallet.ui.screens.consents.MyConsentsViewModel");
    }

    @Override
    public String get() {
        return getViewModelKey();
    }
}
