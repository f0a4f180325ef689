/*
 * Acts as a Timber tree that drops verbose, debug and info calls and reports every other log call
 * to Firebase Crashlytics and Sentry. Before recording, log sets custom keys for priority, tag and
 * message on the shared Crashlytics instance. In non-production builds it also sets network keys
 * taken from the throwable through setNetworkKeys. All keys are set before the exception is
 * recorded so that they travel with it.
 */
package app.crashlytics

import android.util.Log
import app.di.AppConfig
import extensions.requestUrlString
import extensions.responseBodyString
import com.google.firebase.crashlytics.FirebaseCrashlytics
import io.sentry.Sentry
import me.id.wallet.device.exceptions.IoNetworkException
import retrofit2.HttpException
import timber.log.Timber

class CrashlyticsTree(private val crashlytics: FirebaseCrashlytics) : Timber.Tree() {

    /**
     * Sets no keys for null or any other throwable type, and any missing response part is written
     * as an empty string.
     */
    private fun FirebaseCrashlytics.setNetworkKeys(t: Throwable?) {
        when (t) {
            is HttpException -> {
                val response = t.response()
                val requestUrl = response?.requestUrlString() ?: ""
                setCustomKey("network.url", requestUrl)
                val requestCode = response?.code()?.toString() ?: ""
                setCustomKey("network.code", requestCode)
                val requestMessage = response?.message() ?: ""
                setCustomKey("network.message", requestMessage)
                val body = response?.responseBodyString() ?: ""
                setCustomKey("network.body", body)
            }
            is IoNetworkException -> {
                setCustomKey("network.url", t.requestUrl)
                val code = t.statusCode?.toString() ?: ""
                setCustomKey("network.code", code)
                val message = t.statusMessage ?: ""
                setCustomKey("network.message", message)
                val body = t.responseBody ?: ""
                setCustomKey("network.body", body)
            }
        }
    }

    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        if (priority == Log.VERBOSE || priority == Log.DEBUG || priority == Log.INFO) {
            return
        }

        crashlytics.setCustomKey("priority", priority)
        crashlytics.setCustomKey("tag", tag ?: "")
        crashlytics.setCustomKey("message", message)

        if (AppConfig.isNonProduction) {
            crashlytics.setNetworkKeys(t)
        }

        // Without a throwable, a new Exception built from the message is recorded, so every call
        // that passes the priority filter yields a non-fatal report.
        crashlytics.recordException(t ?: Exception(message))

        // Will be captured by firebase but also sent to Sentry
        Sentry.captureException(t ?: Exception(message))
    }

    companion object
}
