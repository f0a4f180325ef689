/*
 * Loads Firebase Remote Config in the background once an instance is built, and serves typed reads
 * from it. The init block runs one IO coroutine that sets defaults from an XML resource, then
 * fetches and activates remote values, logging a warning if that fails. The getters read the
 * config directly without waiting for that coroutine, so early reads see whatever values are
 * active or default at that moment.
 */
package app.remoteconfig

import app.di.AppConfig
import app.event.Resource
import app.event.Result
import app.event.exceptionOrNull
import app.event.isSuccess
import app.log.Logger
import app.settings.BooleanKey
import app.settings.IntKey
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await
import me.id.wallet.R

/**
 * Fetch values from Firebase Remote Config.
 */
class RemoteConfigSource(private val remoteConfig: FirebaseRemoteConfig) {

    private var fetched = false

    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    init {
        scope.launch(Dispatchers.IO) {
            remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)
            // Any error thrown while fetching or awaiting becomes a Failure, so it is logged below
            // instead of escaping the coroutine.
            val result: Result<Boolean> = try {
                Resource.Success(remoteConfig.fetchAndActivate().await())
            } catch (e: Throwable) {
                Resource.Failure(e)
            }
            if (result.isSuccess) {
                fetched = true
                if (AppConfig.isInternalBuild) {
                    val values = remoteConfig.all.map {
                            (key, value) -> "$key - ${value.asString()}"
                    }.joinToString("\n")
                    Logger.debug("Remote values: ${values}")
                }
            }
            else {
                Logger.warn(result.exceptionOrNull(), "Remote config values couldn't be fetched")
            }
        }
    }

    fun getLong(key: IntKey) = remoteConfig.getLong(key.key)

    fun getBoolean(key: BooleanKey) = remoteConfig.getBoolean(key.key)

}
