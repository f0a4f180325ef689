/*
 * Supplies ActivityViewModel's fully qualified class name as a string key, either from the static
 * method or as a javax.inject Provider.
 */
package activityscreen;

import dagger.internal.Preconditions;
import javax.inject.Provider;

/** The view model key of ActivityViewModel (like MainActivityViewModelKeyProvider). */
public final class ActivityViewModelKeyProvider implements Provider<String> {

    public static String getViewModelKey() {
        // The non-null check returns the constant unchanged, since a literal is never null.
        return Preconditions.checkNotNullFromProvides("me.id.wallet.ui.screens.activity.ActivityViewModel");
    }

    @Override
    public String get() {
        return getViewModelKey();
    }
}
