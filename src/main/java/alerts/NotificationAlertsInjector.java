package alerts;

import me.id.wallet.ui.screens.alerts.NotificationAlertsListFragment;

/**
 * Injects NotificationAlertsListFragment (its base casts the fragment component to this).
 */
public interface NotificationAlertsInjector {
    void injectNotificationAlertsListFragment(NotificationAlertsListFragment fragment);
}
