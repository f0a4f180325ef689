/*
 * Fetches and updates the account's default home page and its subscription list through HomeApi,
 * unwrapping the homepage field from the response wrappers so callers get only model values. The
 * class holds no state beyond the API, so its suspend calls can run in any order.
 */
package app.accountpreferences

import api.HomeApi
import me.id.wallet.data.model.HomePage
import me.id.wallet.data.model.HomePageRequest
import me.id.wallet.data.model.Subscription
import me.id.wallet.data.model.service.UpdateSubscriptionItem
import me.id.wallet.data.model.service.UpdateSubscriptionsRequest

class AccountPreferencesRemoteSource constructor(
    private val accountPreferencesServiceApi: HomeApi
) {
    suspend fun getDefaultHomePage(): HomePage {
        return accountPreferencesServiceApi.getHomePage().homepage
    }

    suspend fun getSubscriptions(): List<Subscription> {
        return accountPreferencesServiceApi.getSubscriptions()
    }

    suspend fun updateDefaultHomePage(homePage: HomePage): HomePage {
        val updatedHomePage = HomePageRequest(homePage)
        return accountPreferencesServiceApi.postHomePage(updatedHomePage).homepage
    }

    suspend fun updateSubscriptions(subscriptions: List<Subscription>) {
        // Only each subscription's id and active flag are sent, and an empty list still sends a
        // request with no items.
        val request = subscriptions.map { UpdateSubscriptionItem(it.id, it.active) }
            .let(::UpdateSubscriptionsRequest)
        accountPreferencesServiceApi.updateSubscriptions(request)
    }
}
