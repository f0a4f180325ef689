/*
 * Checks the dashboard against the fake account server: what it shows after sign-in, where each
 * entry navigates, the expired-ID alert and its close button, the error after a failed load and
 * the retry once the server restarts, and when the rate-app dialog appears. Each test starts the
 * app and signs in through the WalletApp rule. Several tests first replace or restart the server
 * with changed seed data. home() casts the current screen so tests can reach the dashboard's view
 * model directly.
 */
package me.id.wallet.ui.screens.dashboard.home

import android.content.Intent
import android.view.View
import app.di.AppConfig
import fakeserver.FakeAccountServer
import java.io.File
import me.id.wallet.R
import me.id.wallet.data.model.common.OnceSessionEvents
import me.id.wallet.ui.screens.WalletApp
import me.id.wallet.ui.screens.WalletApp.Companion.seed
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The dashboard against the fake server, its navigations, the alert rule, errors, the rate-app dialog. */
@RunWith(RobolectricTestRunner::class)
class HomeTest {
    @get:Rule
    val app = WalletApp()

    private fun string(id: Int) = app.string(id)

    /**
     * Throws a ClassCastException when another screen is current, so call it only while the
     * dashboard is shown.
     */
    private fun home() = app.screen as HomeFragment

    @Test
    fun showsTheServersUserActivityAndIdsAndNoAlertWhileAnIdIsValid() {
        app.start().signIn()
        // The name, the member-since line, the latest activity and the IDs heading all come from
        // the server's seed.
        app.settle { app.texts().containsAll(listOf("Jane Doe", "Member since Mar 2019", "Sign In - google", string(R.string.home_section_ids))) }
        // the IDs come from their own call
        app.settle { home().viewModel.credentials.value?.size == 2 }
        assertFalse(app.texts().contains("Your Teacher ID has expired."))
        // Still being at the dashboard destination means the rate-app dialog, itself a navigation
        // destination, has not opened.
        assertTrue("no rate-app prompt at first", app.at(R.id.verificationsFragment))
    }

    @Test
    fun eachNavigationReachesItsScreen() {
        app.start().signIn()
        // Each check starts and ends on the dashboard: it waits for the view and taps it, checks
        // the destination, then goes back and waits for the dashboard before the next check.
        fun opens(destination: Int, view: () -> View?) {
            app.click(app.settle(value = view))
            app.settle { app.at(destination) }
            app.back()
            app.settle { app.at(R.id.verificationsFragment) }
        }
        opens(R.id.homeMenuFragment) { home().view?.findViewById(R.id.action_scan) }
        // The bell has no text, so it is found by its content description.
        opens(R.id.notificationAlertsListFragment) { app.allViews(home().requireView()).firstOrNull { it.contentDescription == string(R.string.home_alerts) } }
        opens(R.id.activityFragment) { app.text(string(R.string.home_see_all_activity), home().requireView()) }
        opens(R.id.myIdsFragment) { app.text(string(R.string.home_section_ids), home().requireView()) }
        opens(R.id.signInAndSecurityFragment) { app.text(string(R.string.home_section_logins), home().requireView()) }
        opens(R.id.tutorialFragment) { app.text(string(R.string.title_tutorial), home().requireView()) }
        opens(R.id.accountPreferencesFragment) { app.text(string(R.string.home_more_options), home().requireView()) }
    }

    @Test
    fun alertShownWithoutValidIdsOpensItsLinkAndStaysClosed() {
        // Marking every seeded credential INACTIVE leaves no valid ID, which is the case in which
        // the alert shows.
        app.server = FakeAccountServer(seed { s -> s.getAsJsonArray("credentials").forEach { it.asJsonObject.addProperty("status", "INACTIVE") } })
        app.start().signIn()
        val text = "Your Teacher ID has expired."
        app.settle { text in app.texts() }
        app.click(app.text("Re-verify"))
        val link = shadowOf(app.activity).nextStartedActivity
        // Comparing one pair checks the intent's action and target URL in one assertion.
        assertEquals(Intent.ACTION_VIEW to app.server.baseUrl + "verify/teacher", link.action to link.dataString)

        app.click(app.settle { app.allViews().firstOrNull { it.contentDescription == string(R.string.home_alert_close) } })
        app.settle { text !in app.texts() }
        // A fresh load after closing must not bring the alert back, so the close is kept beyond
        // the view's current state.
        home().viewModel.refresh()
        app.settle { home().viewModel.refreshing.value == false }
        assertFalse(text in app.texts())
    }

    @Test
    fun failingLoadShowsTheErrorAndRetryLoadsAgain() {
        app.start().signIn()
        // With the server stopped, the swipe-to-refresh load fails and the common error shows.
        app.server.stop()
        home().viewModel.onSwipeToRefresh()
        // The retry button is found by the text of that string resource.
        val retry = app.text(string(R.string.account_recovery_index))
        assertTrue(string(R.string.error_common_error) in app.texts())

        // The restarted server returns a different first name, so seeing it proves the retry
        // reached the server instead of showing the earlier data.
        app.restartServer(seed { it.getAsJsonObject("profile").addProperty("fname", "Janet") })
        app.click(retry)
        app.settle { "Janet Doe" in app.texts() }
    }

    @Test
    fun rateAppDialogOpensOnlyWhenItsRuleHoldsAndRemindMeLaterIsRecorded() {
        app.start().signIn()
        app.settle { "Jane Doe" in app.texts() }
        assertTrue(app.at(R.id.verificationsFragment))

        // the rule (in-app Remote Config defaults): three sessions with a token refresh, one valid ID
        val user = Regex("userLocalId-jane.doe@example.com.{1,8}?(\"[0-9a-f-]{36}\")") // the id as the app keeps it, in quotes
            .find(File(app.activity.filesDir, "datastore").walk().filter { it.isFile }.joinToString { it.readText(Charsets.ISO_8859_1) })!!
            .groupValues[1]
        // Three recorded token refreshes for this user, together with the seed's one valid ID,
        // meet the rule, so the next launch opens the dialog.
        repeat(3) { OnceSessionEvents.SESSION_TOKEN_REFRESHED.markDone(user) }
        app.launch().settle { app.at(R.id.rateAppDialogFragment) }
        // This is read afresh on each call, since each launch can show a new dialog.
        val dialog = { ShadowDialog.getLatestDialog().window!!.decorView }

        // the help link is no answer: the dialog comes again on the next start, not on the way back to the dashboard
        app.click(app.text(string(R.string.rate_app_send_feedback), dialog()))
        assertEquals(AppConfig.helpCenterUri, shadowOf(app.activity).nextStartedActivity.data)
        // Going to My IDs and back must not reopen the dialog; only a new launch does.
        app.go(string(R.string.home_section_ids), R.id.myIdsFragment)
        app.back()
        app.look()
        assertTrue(app.at(R.id.verificationsFragment))
        app.launch().settle { app.at(R.id.rateAppDialogFragment) }

        app.click(app.text(string(R.string.rate_app_remind_later), dialog()))
        app.settle { app.at(R.id.verificationsFragment) }
        // Remind me later records the prompt as done for this user, so the following launch stays
        // on the dashboard.
        assertTrue(OnceSessionEvents.RATE_UP_PROMPT.beenDone(user))
        app.launch().settle { "Jane Doe" in app.texts() }
        assertTrue("asked once a session", app.at(R.id.verificationsFragment))
    }
}
