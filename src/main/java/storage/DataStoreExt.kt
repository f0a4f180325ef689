package storage

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import wallet.service.NetworkModule

/** Values are kept as JSON, written and read with the app's Gson. */
private val gson = NetworkModule.createGson()

/** The value under [key], or null when there is none. */
fun <T> DataStore<Preferences>.read(key: Preferences.Key<String>, type: Class<T>): Flow<T?> =
    data.map { preferences -> preferences[key]?.let { gson.fromJson(it, type) } }

/** Edit that stores [value] under [key]; a null value removes the key. */
class KeyWrite(private val key: Preferences.Key<String>, private val value: Any?) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        if (value == null) preferences.remove(key) else preferences[key] = gson.toJson(value)
    }
}

/** Edit that removes [key]. */
class KeyRemoval(private val key: Preferences.Key<String>) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        preferences.remove(key)
    }
}
