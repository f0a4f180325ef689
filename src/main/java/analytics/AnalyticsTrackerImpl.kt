/*
 * Sends each analytics call to two sinks, the static ErrorReporter and the injected
 * FirebaseAnalyticsSource, and keeps no state of its own.
 */
package analytics

import android.os.Bundle
import app.analytics.cardview.AnalyticsScreen
import device.identity.AndroidIdProvider
import firebase.FirebaseAnalyticsSource
import me.id.wallet.data.model.User
import monitoring.ErrorReporter

class AnalyticsTrackerImpl(
    private val deviceHelper: AndroidIdProvider,
    private val firebaseAnalyticsSource: FirebaseAnalyticsSource
) : AnalyticsTracker {

    override fun logEvent(
        eventKey: String,
        metadata: Bundle
    ) {
        // ErrorReporter is called first, so an exception there stops the Firebase call.
        ErrorReporter.logEvent(eventKey, metadata)
        firebaseAnalyticsSource.logEvent(eventKey, metadata)
    }

    override fun trackEvent(
        event: AnalyticsScreen
    ) {
        ErrorReporter.logScreenEvent(event)
        firebaseAnalyticsSource.trackEvent(event)
    }

    override fun identifyUser(user: User?) {
        // The identity comes from deviceHelper's Android ID, which is fetched separately for each
        // sink.
        firebaseAnalyticsSource.identifyUser(deviceHelper.getAndroidId())
        ErrorReporter.setUser(deviceHelper.getAndroidId())
    }
}
