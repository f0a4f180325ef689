package account

import android.app.Activity
import app.credentials.CredentialsLocalSource
import app.credentials.CredentialsRepository
import com.dropbox.android.external.store4.ExperimentalStoreApi
import com.dropbox.android.external.store4.Fetcher
import com.dropbox.android.external.store4.SourceOfTruth
import com.dropbox.android.external.store4.StoreBuilder
import com.dropbox.android.external.store4.StoreRequest
import com.dropbox.android.external.store4.StoreResponse
import com.dropbox.android.external.store4.fresh
import com.dropbox.android.external.store4.get
import app.event.Resource
import extensions.bindToSession
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import me.id.wallet.data.model.Credential

/**
 * Caches the user's credentials under a single Unit key, with the local source as the store's
 * source of truth and the remote source as its fetcher.
 */
class CredentialRepository(
    credentialsLocalSource: CredentialsLocalSource,
    sessionStateManager: SessionEvents,
    private val credentialsRemoteSource: CredentialsRepository
) {
    private val credentialStore =
            bindToSession(
                    StoreBuilder
                        .from(
                                fetcher = Fetcher.of { _: Unit -> credentialsRemoteSource.loadCredentials() },
                                sourceOfTruth = SourceOfTruth.of(
                                        reader = { credentialsLocalSource.getUserCredentials() },
                                        writer = { _, userCredentials ->
                                            cacheValid = true
                                            credentialsLocalSource.saveCredentials(userCredentials)
                                        },
                                        deleteAll = { credentialsLocalSource.clearCredentials() }
                                )
                        )
                        .build(),
                    sessionStateManager.signals
            )

    /**
     * Set by the writer once a fetch has been saved, so later reads are served from the local
     * source without refreshing until forceRefresh is passed.
     */
    private var cacheValid: Boolean = false

    /**
     * Get user credentials.
     * The credentials are fetched again if forceRefresh is set or nothing has been cached yet
     */
    fun getUserCredentials(forceRefresh: Boolean): Flow<StoreResponse<List<Credential>>> =
            credentialStore.stream(
                    StoreRequest.cached(
                            Unit,
                            refresh = forceRefresh || !cacheValid
                    )
            )

    /**
     * Add a credential to the account
     * This will present the credential to the user
     * Then reload the credentials list in the background
     */
    @OptIn(ExperimentalStoreApi::class)
    suspend fun addId(fragmentActivity: Activity, credential: Credential) {
        // The reload starts only after presentation returns, so the fetched list can include the
        // new credential.
        credentialsRemoteSource.presentCredential(fragmentActivity, credential)
        GlobalScope.launch {
            try {
                // Fetching fresh goes to the remote source instead of returning the list cached
                // before the new credential, and keeps the local copy if the fetch fails.
                // The fetched list passes through the writer, which also marks the cache valid.
                val freshList = credentialStore.fresh(Unit)
                Resource.Success(freshList)
            } catch (throwable: Throwable) {
                Resource.Failure(throwable)
            }
        }
    }

    /**
     * Get the credentials of the user to display
     * This will filter out the invalid credentials from the return data
     */
    fun getValidUserCredentials(forceRefresh: Boolean):
            Flow<StoreResponse<List<Credential>>> =
            getUserCredentials(forceRefresh).map { value ->
                when (value) {
                    is StoreResponse.Data -> StoreResponse.Data(
                            value.value.filterNot { it.isInvalid },
                            value.origin
                    )
                    is StoreResponse.Loading -> value
                    is StoreResponse.NoNewData -> value
                    is StoreResponse.Error -> value
                }
            }
}
