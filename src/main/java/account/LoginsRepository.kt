package account

import android.app.Activity
import com.dropbox.android.external.store4.Fetcher
import com.dropbox.android.external.store4.SourceOfTruth
import com.dropbox.android.external.store4.StoreBuilder
import com.dropbox.android.external.store4.StoreRequest
import com.dropbox.android.external.store4.StoreResponse
import com.dropbox.android.external.store4.fresh
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import me.id.wallet.data.model.Login
import extensions.bindToSession
import logins.LocalLoginsSource
import logins.RemoteLoginsSource

class LoginsRepository(
    sessionStateManager: SessionEvents,
    private val loginsLocalSource: LocalLoginsSource,
    private val loginsRemoteSource: RemoteLoginsSource,
) {

    /**
     * Set only by the store writer, so it stays false until a remote fetch has been saved;
     * observeLogins forces a refresh until then.
     */
    private var storeLoaded = false

    //Logins fetched from the remote source and kept in the local source, bound to the session
    private val loginsStore = bindToSession(
        StoreBuilder.from(
            fetcher = Fetcher.of {
                // The key is always Unit, so the store holds a single login list.
                loginsRemoteSource.observeLogins()
            },
            sourceOfTruth = SourceOfTruth.of(
                reader = {
                    loginsLocalSource.loadLogins()
                },
                writer = { _, loginItemList ->
                    storeLoaded = true
                    loginsLocalSource.saveLogins(loginItemList)
                },
                deleteAll = {
                    loginsLocalSource.clearAll()
                }
            )
        ).build(),
        sessionStateManager.signals
    )


    /**
     * Add a new data object to secure storage
     * @param login object to store
     */
    suspend fun addLogin(activity: Activity, login: Login) {
        loginsRemoteSource.addLogin(activity, login)
        // Runs after the remote add returns; runCatching swallows refresh failures, so addLogin
        // succeeds even if the local copy stays stale.
        GlobalScope.launch {
            kotlin.runCatching {
                // Local logins are deleted first, then refetched from the remote source.
                loginsStore.clearAll()
                loginsStore.fresh(Unit)
            }
        }
    }

    /**
     * Delete a data object from secure storage
     * @param login the object to be deleted
     */
    suspend fun deleteLogin(login: Login) {
        val logins = loginsRemoteSource.deleteLogin(login)
        // Saves the list returned by the remote source directly to local storage, bypassing the
        // store writer, so storeLoaded is not set here.
        loginsLocalSource.saveLogins(logins)
    }

    /**
     * Load data objects for the secure storage
     * @return a flow with list of data objects as [Login]
     */
    fun observeLogins(forceRefresh: Boolean): Flow<StoreResponse<List<Login>>> {
        return loginsStore.stream(
            StoreRequest.cached(
                key = Unit,
                refresh = forceRefresh || !storeLoaded,
            )
        )
    }

}
