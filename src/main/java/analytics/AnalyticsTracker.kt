/*
 * Defines analytics sinks: log keyed events with Bundle metadata, track screens, and identify
 * users.
 */
package analytics

import android.os.Bundle
import app.analytics.cardview.AnalyticsScreen
import me.id.wallet.data.model.User

interface AnalyticsTracker {
    fun logEvent(eventKey: String, metadata: Bundle)
    fun trackEvent(event: AnalyticsScreen)
    fun identifyUser(user: User?)
}
