package subscriptions

import app.credentials2.Listener
import app.decor.EntityCheckListener
import me.id.wallet.data.model.Subscription

/**
 * The email subscriptions screen's actions: refresh, 'unsubscribe all' (the toolbar menu) and a
 * subscription's switch.
 */
interface EmailSubscriptionsPresenter {
    val isMoreSessionFeatureEnabled: Boolean
    fun refresh()
    fun clearAllSubscriptions(): Listener
    fun changeSubscriptionState(): EntityCheckListener<Subscription>
}
