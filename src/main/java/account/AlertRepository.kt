/*
 * Serves alerts for the signed-in user: unread local alerts are streamed from the cache for the
 * current local user id. A primary remote alert is fetched or reused under a mutex, then compared
 * with the last displayed alert so that only a changed one is returned. saveAlert records the
 * displayed alert that this comparison reads.
 */
package account

import alerts.AlertCache
import alerts.AlertRemoteSource
import auth.SessionLocalSource
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import me.id.wallet.data.model.Alert
import me.id.wallet.data.model.LocalAlert

class AlertRepository (private val alertLocalSource: AlertCache, private val alertRemoteSource: AlertRemoteSource, private val sessionLocalSource: SessionLocalSource) {
    private val mutex = Mutex()

    private var latestAlert: Alert? = null

    fun getUnreadLocalAlerts(): Flow<List<LocalAlert>> {
        // flatMapLatest switches to the new user's alert stream whenever the id changes, and a
        // null id yields an empty list.
        return sessionLocalSource.getCurrentUserLocalId().flatMapLatest { localUserId ->
            if (localUserId == null) flowOf(emptyList()) else alertLocalSource.getUnreadLocalAlerts(localUserId)
        }
    }

    suspend fun dismissLocalAlert(localAlert: LocalAlert) {
        // Reads the current id once; the !! throws if no user id is stored.
        alertLocalSource.dismissAlert(sessionLocalSource.getCurrentUserLocalId().first()!!, localAlert)
    }

    /**
     * The mutex serializes calls so that concurrent callers do not race on reading and writing
     * latestAlert.
     */
    suspend fun getPrimaryUnreadAlert(forceRefresh: Boolean): Alert? = mutex.withLock {
        coroutineScope {
            val result = async {
                latestAlert.let {
                    if (forceRefresh || it == null) {
                        alertRemoteSource.getAlert()
                    } else it
                }
            }

            val alertFlow = async { sessionLocalSource.getLastDisplayedAlert().first() }

            val latest = result.await()

            val alert = alertFlow.await()

            // Example: a fetched alert with the same cta and url as the last displayed one returns
            // null, while a difference in either field returns the fetched alert.
            if (
                alert?.cta != latest?.cta || alert?.url != latest?.url
            ) {
                latest
            } else {
                null
            }
        }.also {
            // Only the alert returned to the caller is cached; null forces a remote fetch next time
            latestAlert = it
        }
    }

    suspend fun saveAlert(alert: Alert) {
        sessionLocalSource.changeLastDisplayedAlert(alert)
    }
}
