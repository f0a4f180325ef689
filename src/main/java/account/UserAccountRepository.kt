/*
 * Serves account data for a session: the user and close-account reasons come through Store caches
 * bound to the session manager's signals, while password changes and account closing call the
 * remote source directly. The user store reads from and writes to the session local source, so
 * each fetched user is saved there before it is streamed.
 */
package account

import com.dropbox.android.external.store4.Fetcher
import com.dropbox.android.external.store4.SourceOfTruth
import com.dropbox.android.external.store4.StoreBuilder
import com.dropbox.android.external.store4.StoreRequest
import me.id.wallet.data.model.Reason
import me.id.wallet.data.model.User
import me.id.wallet.data.model.service.ChangePasswordResponse
import auth.AccountRemoteSource
import auth.SessionLocalSource
import extensions.bindToSession

class UserAccountRepository(sessionStateManager: SessionEvents,
                            private val userRemoteSource: AccountRemoteSource,
                            private val sessionLocalSource: SessionLocalSource) {

    /**
     * Set only by the user store's writer, so it turns true once a remote user has been saved
     * locally.
     */
    private var userFetched = false
    private val userStore = bindToSession(StoreBuilder.from(
            fetcher = Fetcher.of { _: Unit -> userRemoteSource.getUser() },
            sourceOfTruth = SourceOfTruth.of(
                    reader = { sessionLocalSource.getSessionUser() },
                    writer = { _: Unit, user: User ->
                        userFetched = true
                        sessionLocalSource.updateSessionUser(user)
                    }
            )
    ).build(), sessionStateManager.signals)

    private val closeAccountReasonsStore = bindToSession(StoreBuilder.from(
        fetcher = Fetcher.of { _: Unit -> userRemoteSource.getCloseAccountInfo().reasons ?: emptyList() }
    ).build(), sessionStateManager.signals)

    suspend fun changePassword(currentPassword: String, newPassword: String): ChangePasswordResponse =
            userRemoteSource.changePassword(currentPassword, newPassword)

    suspend fun closeAccount(reason: Reason, comment: String) = userRemoteSource.closeAccount(reason, comment)

    fun observeCloseAccountReasons(forceRefresh: Boolean) =
        closeAccountReasonsStore.stream(StoreRequest.cached(Unit, forceRefresh))

    // Until a user has been written to the local source, the remote source is always asked.
    fun observeUser(forceRefresh: Boolean) = userStore.stream(StoreRequest.cached(Unit, forceRefresh || !userFetched))
}
