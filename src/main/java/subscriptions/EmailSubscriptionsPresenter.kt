package subscriptions

import app.credentials2.Listener
import app.decor.EntityCheckListener
import me.id.wallet.data.model.Subscription

/**
 * The email subscriptions screen's actions: back (onNavigateBack), refresh, 'unsubscribe all' (the
 * toolbar menu) and a subscription's switch.
 */
interface EmailSubscriptionsPresenter {
    fun onNavigateBack(): Boolean
    fun refresh()
    fun clearAllSubscriptions(): Listener
    fun changeSubscriptionState(): EntityCheckListener<Subscription>
}
