/*
 * Returns NotificationAlertsListViewModel's fully qualified class name as its view model key,
 * either from the static method or from Provider's get.
 */
package alertsscreen;

import dagger.internal.Preconditions;
import javax.inject.Provider;

/** The view model key of NotificationAlertsListViewModel (like MainActivityViewModelKeyProvider). */
public final class NotificationAlertsListViewModelKeyProvider implements Provider<String> {

    public static String getViewModelKey() {
        // A literal is never null, so this returns it unchanged.
        return Preconditions.checkNotNullFromProvides("me.id.wallet.ui.screens.alerts.NotificationAlertsListViewModel");
    }

    @Override
    public String get() {
        return getViewModelKey();
    }
}
