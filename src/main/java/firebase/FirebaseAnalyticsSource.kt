package firebase

import android.os.Bundle
import app.analytics.cardview.AnalyticsScreen
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * The app's analytics event sink: events, screen views and the user id go to Firebase Analytics.
 */
class FirebaseAnalyticsSource(private val firebaseAnalytics: FirebaseAnalytics) {

    fun logEvent(eventKey: String, bundle: Bundle?) {
        firebaseAnalytics.logEvent(eventKey, bundle)
    }

    /**
     * A screen view carries the screen's tracking name, e.g. "home".
     */
    fun trackEvent(event: AnalyticsScreen) {
        firebaseAnalytics.logEvent(
            FirebaseAnalytics.Event.SCREEN_VIEW,
            Bundle().apply { putString(FirebaseAnalytics.Param.SCREEN_NAME, event.getTrackingName()) }
        )
    }

    fun identifyUser(userId: String?) {
        firebaseAnalytics.setUserId(userId)
    }
}
