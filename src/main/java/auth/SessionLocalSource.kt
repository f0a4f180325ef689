/*
 * Keeps the signed-in user, a per-user local id and the last displayed alert in a Preferences
 * DataStore. The local id and alert keys are built from the user's email, so reads of them go
 * through the current session user via flatMapLatest and switch when that user changes.
 * updateSessionUser reads the old values before writing the new user, so it can carry the id and
 * the alert across an account switch.
 */
package auth

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import me.id.wallet.data.model.Alert
import me.id.wallet.data.model.User
import storage.KeyRemoval
import storage.KeyWrite
import storage.read
import java.util.UUID

class SessionLocalSource constructor(
    private val dataStoreSource: DataStore<Preferences>,
) {

    companion object UserKeys {
        private val userKey = stringPreferencesKey("session.userKey")

        private fun lastDisplayedAlertKey(user: User) = stringPreferencesKey("session.lastDisplayedAlert-${user.email}")

        private fun userLocalIdKey(user: User) = stringPreferencesKey("session.userLocalId-${user.email}")
    }

    fun getCurrentUserLocalId(): Flow<String?> = getSessionUser()
        .flatMapLatest { user ->
            if (user == null) {
                flowOf(null)
            } else {
                localIdFlow(user)
            }
        }

    fun getSessionUser(): Flow<User?> = dataStoreSource.read(userKey, User::class.java)

    // Stores the new session user, gives it a local id (the previous user's or a fresh one)
    // and moves the last displayed alert over when the account changes.
    suspend fun updateSessionUser(user: User) {
        // Both reads must happen before the write below, because afterwards getLastDisplayedAlert
        // would already key on the new user's email.
        val oldAlert = getLastDisplayedAlert().first()
        val oldUser = getSessionUser().first()
        val userLocalIds = localIdFlow(user)
        dataStoreSource.edit(KeyWrite(userKey, user))

        val localId = userLocalIds.first()
        if (localId.isNullOrBlank()) {
            // An unset or blank id is replaced by the previous session user's id, or by a random
            // UUID when there was no previous user or it had no id.
            dataStoreSource.edit(
                KeyWrite(
                    userLocalIdKey(user),
                    oldUser?.let { localIdFlow(oldUser).firstOrNull() } ?: UUID.randomUUID().toString()
                )
            )
        }

        // Runs only when an alert exists and the email differs (including when there was no
        // previous user): the alert is copied under the new email and the old user's key is
        // cleared.
        if (oldAlert != null && oldUser?.email != user.email) {
            saveLastDisplayedAlert(oldAlert, user)
            oldUser?.let { saveLastDisplayedAlert(null, oldUser) }
        }
    }

    fun getLastDisplayedAlert(): Flow<Alert?> = getSessionUser()
        .flatMapLatest { user ->
            if (user == null) {
                flowOf(null)
            } else {
                dataStoreSource.read(lastDisplayedAlertKey(user), Alert::class.java)
            }
        }

    suspend fun changeLastDisplayedAlert(alert: Alert?) {
        val user = getSessionUser().first()
        // Requires a session user, since the !! throws when none is stored.
        dataStoreSource.edit(KeyWrite(lastDisplayedAlertKey(user!!), alert))
    }

    private fun localIdFlow(user: User): Flow<String?> = dataStoreSource.data
        .map { it[userLocalIdKey(user)] }

    suspend fun clearUserKey() {
        dataStoreSource.edit(KeyRemoval(userKey))
    }

    private suspend fun saveLastDisplayedAlert(alert: Alert?, user: User) {
        if (alert == null) {
            dataStoreSource.edit(KeyRemoval(lastDisplayedAlertKey(user)))
        } else {
            dataStoreSource.edit(KeyWrite(lastDisplayedAlertKey(user), alert))
        }
    }
}
