/*
 * Caches two account preferences, the subscription list and the default home page, each in a Store
 * whose fetcher calls the remote source and whose source of truth is an in-memory MutableStateFlow
 * starting at null. Observers stream through the store, while the update methods write to the
 * remote source first and then push the new value into the matching state flow so open streams
 * emit it. Both stores are wrapped with clearWhen on the session's signals.
 */
package account

import app.accountpreferences.AccountPreferencesRemoteSource
import com.dropbox.android.external.store4.Fetcher
import com.dropbox.android.external.store4.StoreBuilder
import com.dropbox.android.external.store4.StoreRequest
import com.dropbox.android.external.store4.StoreResponse
import extensions.clearWhen
import extensions.sourceOfTruth
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import me.id.wallet.data.model.HomePage
import me.id.wallet.data.model.Subscription

class AccountPreferencesRepository(
    sessionStateManager: SessionEvents,
    private val accountPreferencesRemoteSource: AccountPreferencesRemoteSource
) {
    /**
     * Subscriptions
     */
    private val subscriptionsState: MutableStateFlow<List<Subscription>?> = MutableStateFlow(null)
    private val subscriptionsStore = StoreBuilder.from(
        fetcher = Fetcher.of { accountPreferencesRemoteSource.getSubscriptions() },
        sourceOfTruth = subscriptionsState.sourceOfTruth()
    ).build()
        .clearWhen(sessionStateManager.signals)

    /**
     * The single key is Unit, so all callers share one cached list, and forceRefresh asks the
     * store to call the fetcher even when a cached value exists.
     */
    fun observeSubscriptions(forceRefresh: Boolean): Flow<StoreResponse<List<Subscription>>> = subscriptionsStore.stream(StoreRequest.cached(Unit, forceRefresh))

    suspend fun updateSubscriptions(subscriptions: List<Subscription>) {
        accountPreferencesRemoteSource.updateSubscriptions(subscriptions)
        // The state changes only after the remote call returns without throwing, and toList stores
        // a new list so later changes to a caller's mutable list do not alter the cache.
        subscriptionsState.value = subscriptions.toList()
    }

    /**
     * Default Home page
     */

    private val homePageState: MutableStateFlow<HomePage?> = MutableStateFlow(null)
    private val defaultHomePageStore = StoreBuilder.from(
        fetcher = Fetcher.of { accountPreferencesRemoteSource.getDefaultHomePage() },
        sourceOfTruth = homePageState.sourceOfTruth()
    ).build().clearWhen(sessionStateManager.signals)

    fun observeHomePage(forceRefresh: Boolean) = defaultHomePageStore.stream(
        StoreRequest.cached(Unit, forceRefresh)
    )


    suspend fun updateDefaultHomePage(homePage: HomePage) {
        val result = accountPreferencesRemoteSource.updateDefaultHomePage(homePage)
        // Caches the value returned by the remote call rather than the argument, so the stream
        // reflects what the server sent back.
        homePageState.value = result
    }
}
