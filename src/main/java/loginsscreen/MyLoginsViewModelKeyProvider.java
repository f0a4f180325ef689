/*
 * Returns MyLoginsViewModel's fully qualified class name, used as its provider's key in the view
 * model map; get() just calls getViewModelKey().
 */
package loginsscreen;

import dagger.internal.Preconditions;
import javax.inject.Provider;

/** The view model key of MyLoginsViewModel (like MainActivityViewModelKeyProvider). */
public final class MyLoginsViewModelKeyProvider implements Provider<String> {

    public static String getViewModelKey() {
        return Preconditions.checkNotNullFromProvides("me.id.wallet.ui.screens.logins.mylogins.MyLoginsViewModel");
    }

    @Override
    public String get() {
        return getViewModelKey();
    }
}
