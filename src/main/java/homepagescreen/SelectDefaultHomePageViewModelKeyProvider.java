/*
 * Supplies SelectDefaultHomePageViewModel's fully qualified class name as the key of its provider
 * in the view model map, both from the static getViewModelKey() and from get().
 */
package homepagescreen;

import dagger.internal.Preconditions;
import javax.inject.Provider;

/** The view model key of SelectDefaultHomePageViewModel (like MainActivityViewModelKeyProvider). */
public final class SelectDefaultHomePageViewModelKeyProvider implements Provider<String> {

    public static String getViewModelKey() {
        return Preconditions.checkNotNullFromProvides("me.id.wallet.ui.screens.preferences.defaulthomepage.SelectDefaultHomePageViewModel");
    }

    @Override
    public String get() {
        return getViewModelKey();
    }
}
