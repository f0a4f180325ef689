/*
 * Exposes consents through a single-key Store, wrapped by bindToSession with the session signals,
 * and revokes consents remotely. After each revoke attempt the store is cleared, so the next read
 * fetches again.
 */
package account

import com.dropbox.android.external.store4.Fetcher
import com.dropbox.android.external.store4.StoreBuilder
import com.dropbox.android.external.store4.StoreRequest
import com.dropbox.android.external.store4.StoreResponse
import consents.ConsentRemoteSource
import extensions.bindToSession
import kotlinx.coroutines.flow.Flow
import me.id.wallet.data.model.Consent

class ConsentRepository (sessionStateManager: SessionEvents, private val consentsRemoteSource: ConsentRemoteSource) {
    private val consentsStore = bindToSession(
        StoreBuilder.from(Fetcher.of { _: Unit -> consentsRemoteSource.fetchConsents() }).build(),
        sessionStateManager.signals
    )

    /**
     * With refresh true the cached value is emitted and a fetch still runs; with false the fetcher
     * runs only when nothing is cached.
     */
    fun getConsents(forceRefresh: Boolean): Flow<StoreResponse<List<Consent>>> =
        consentsStore.stream(
            StoreRequest.cached(
                key = Unit,
                refresh = forceRefresh
            )
        )

    suspend fun revokeConsents(consent: Consent) {
        // The store is cleared whether the revoke succeeded or threw; getOrThrow then rethrows any
        // failure to the caller.
        runCatching {
            consentsRemoteSource.revokeConsents(consent)
        }.also {
            consentsStore.clearAll()
        }.getOrThrow()
    }

}
