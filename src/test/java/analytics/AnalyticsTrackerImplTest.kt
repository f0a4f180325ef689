/*
 * Checks that one AnalyticsTrackerImpl.trackEvent call for a screen produces exactly one Firebase
 * screen_view event and exactly one Sentry breadcrumb. Sentry is initialised inside the test with
 * a callback that records breadcrumbs and is closed after each test, so no state reaches later
 * tests.
 */
package analytics

import app.analytics.cardview.AnalyticsScreen
import com.google.firebase.analytics.FirebaseAnalytics
import device.identity.AndroidIdProvider
import firebase.FirebaseAnalyticsSource
import io.sentry.Breadcrumb
import io.sentry.Sentry
import java.util.Collections
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AnalyticsTrackerImplTest {

    @After
    fun closeSentry() = Sentry.close()

    @Test
    fun screenViewReachesFirebaseAndSentry() {
        // Synchronized, because Sentry's callback adds to the list while the test later reads it.
        val breadcrumbs = Collections.synchronizedList(mutableListOf<Breadcrumb>())
        Sentry.init { options ->
            options.dsn = "http://key@127.0.0.1:9/1"  // nothing is sent: breadcrumbs only
            // The callback returns the breadcrumb unchanged, so Sentry keeps it, and records it
            // for the asserts.
            options.setBeforeBreadcrumb { breadcrumb, _ -> breadcrumb.also { breadcrumbs += it } }
        }
        val app = RuntimeEnvironment.getApplication()
        val firebase = FirebaseAnalytics.getInstance(app)
        // Cleared first, so single() below sees only this test's event.
        firebase.events.clear()
        val tracker = AnalyticsTrackerImpl(AndroidIdProvider(app.contentResolver), FirebaseAnalyticsSource(firebase))

        tracker.trackEvent(AnalyticsScreen.ACCOUNT_PREFERENCES_CHANGE_PASSWORD)

        val (name, params) = firebase.events.single()
        assertEquals("screen_view", name)
        // The screen name is the constant's name in lower case:
        // ACCOUNT_PREFERENCES_CHANGE_PASSWORD becomes account_preferences_change_password.
        assertEquals("account_preferences_change_password", params!!.getString("screen_name"))
        val crumb = breadcrumbs.single()
        assertEquals("ui" to "analytics screen event", crumb.type to crumb.category)
        assertEquals("ACCOUNT_PREFERENCES_CHANGE_PASSWORD", crumb.getData("event name"))
    }
}
