/*
 * Stores the login list under one preferences key through the storage helpers; loadLogins streams
 * it back as a list, and clearAll removes the entry.
 */
package logins

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import me.id.wallet.data.model.Login
import storage.KeyRemoval
import storage.KeyWrite
import storage.read

/** The logins cache, kept as JSON in the app's preferences DataStore; null until logins are saved. */
class LocalLoginsSource(private val dataStore: DataStore<Preferences>) {
    /**
     * The stored array becomes a list; a missing entry stays null, not an empty list.
     */
    fun loadLogins(): Flow<List<Login>?> = dataStore.read(LOGINS_KEY, Array<Login>::class.java).map { it?.toList() }

    suspend fun saveLogins(logins: List<Login>) {
        dataStore.edit(KeyWrite(LOGINS_KEY, logins))
    }

    suspend fun clearAll() {
        dataStore.edit(KeyRemoval(LOGINS_KEY))
    }

    private companion object {
        /**
         * Renaming this key leaves logins saved under the old name unread.
         */
        val LOGINS_KEY = stringPreferencesKey("logins.userKey")
    }
}
