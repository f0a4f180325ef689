/*
 * Keeps the user's credential list in a Preferences DataStore under one string key, wrapped in a
 * CredentialListHolder. Reads come back as a flow that unwraps each stored holder to its list and
 * passes null through. Writes wrap the list, and clearing writes null.
 */
package app.credentials

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import me.id.wallet.data.model.Credential
import me.id.wallet.data.model.serializerholders.CredentialListHolder
import storage.KeyWrite
import storage.read

class CredentialsLocalSource(
    private val dataStoreSource: DataStore<Preferences>
) {
    suspend fun clearCredentials() {
        saveCredentials(null)
    }

    fun getUserCredentials(): Flow<List<Credential>?> {
        return UserCredentialsFlow(dataStoreSource.read(CREDENTIALS_KEY, CredentialListHolder::class.java))
    }

    /**
     * A null list is written as a null holder, which clearCredentials relies on.
     */
    suspend fun saveCredentials(credentials: List<Credential>?) {
        dataStoreSource.edit(KeyWrite(
            CREDENTIALS_KEY,
            credentials?.let {
                CredentialListHolder(credentials)
            }
        ))
    }

    /**
     * Maps by hand: each collect subscribes to the read flow and forwards its values through
     * CredentialMapCollector.
     */
    private class UserCredentialsFlow(
        private val flow: Flow<CredentialListHolder?>
    ): Flow<List<Credential>?> {
        override suspend fun collect(collector: FlowCollector<List<Credential>?>) {
            flow.collect(CredentialMapCollector(collector))
        }
    }

    private class CredentialMapCollector(
        private val collector: FlowCollector<List<Credential>?>
    ) : FlowCollector<CredentialListHolder?> {

        override suspend fun emit(value: CredentialListHolder?) {
            // A missing holder emits null rather than an empty list.
            collector.emit(value?.credentials)
        }
    }

    companion object {
        private val CREDENTIALS_KEY = stringPreferencesKey("credentials.userKey")
    }
}
