/*
 * Sends diagnostics to Sentry: analytics events and screen views become INFO breadcrumbs attached
 * to later reports, and setUser sets the user on Sentry and, when an id is given, on Crashlytics.
 * initSentry should run before the other calls so that breadcrumbs and the user reach a configured
 * SDK.
 */
package monitoring

import app.analytics.cardview.AnalyticsScreen
import android.content.Context
import android.os.Bundle
import com.google.firebase.crashlytics.FirebaseCrashlytics
import io.sentry.Breadcrumb
import io.sentry.Sentry
import io.sentry.SentryLevel
import io.sentry.android.core.SentryAndroid
import io.sentry.android.core.SentryAndroidOptions
import io.sentry.protocol.User
import timber.log.Timber

object ErrorReporter {
fun logEvent(eventKey: String, bundle: Bundle?) {
    Sentry.addBreadcrumb(buildEventBreadcrumb(eventKey, bundle))
}

fun logScreenEvent(screenAnalyticEvent: AnalyticsScreen) {
    Sentry.addBreadcrumb(buildScreenBreadcrumb(screenAnalyticEvent))
}

/**
 * The event key is stored under both "event key" and "event name", so event and screen breadcrumbs
 * share the name field; the bundle is added only when it is present.
 */
private fun buildEventBreadcrumb(eventKey: String, bundle: Bundle?): Breadcrumb {
    return Breadcrumb().apply {
        type = "system"
        category = "analytics event"
        level = SentryLevel.INFO
        bundle?.let { setData("event details", it) }
        setData("event key", eventKey)
        setData("event name", eventKey)
    }
}

/**
 * Screen breadcrumbs use type ui, which sets them apart from the system-type event breadcrumbs.
 */
private fun buildScreenBreadcrumb(screenAnalyticEvent: AnalyticsScreen): Breadcrumb {
    return Breadcrumb().apply {
        type = "ui"
        category = "analytics screen event"
        level = SentryLevel.INFO
        setData("event name", screenAnalyticEvent.name)
    }
}

fun logDebugInfo() {
    Timber.d("DEBUG: false BUILD_TYPE: release FLAVOR: prod")
}

/**
 * A null alphaId still sets a Sentry user with no id, but leaves the Crashlytics user id
 * unchanged.
 */
fun setUser(
    alphaId: String? = null,
    editionName: String? = null,
    mobileNumber: String? = null,
    email: String? = null
) {
    // The tag is set on every call, before the user, whether or not an id is given.
    Sentry.setTag("user_set", "instance")

    val user = User().apply {
        id = alphaId
    }

    Sentry.setUser(user)
    alphaId?.let { FirebaseCrashlytics.getInstance().setUserId(it) }
}

fun initSentry(context: Context) {
    Timber.d("setupSentry")
    // The options callback runs during init, so the DSN and environment are in place before the
    // SDK starts.
    SentryAndroid.init(context) { options -> configureSentry(options) }
}

private fun configureSentry(options: SentryAndroidOptions) {
    options.apply {
        dsn = "https://PUBLIC_KEY@o0.ingest.sentry.io/0"
        isDebug = false
        environment = "prod"
    }
    Timber.d("options: $options")
}
}
