/*
 * Drives the dashboard's alert list through the WalletApp rule. Each test signs in first, then
 * openAlerts taps the bell, waits for the alert-list screen and returns the list holding the
 * expected number of rows. One test dismisses the single alert and checks it stays gone after
 * leaving and reopening. The other follows the alert's button to the tutorial and back.
 */
package me.id.wallet.ui.screens.alerts

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import me.id.wallet.R
import me.id.wallet.ui.screens.WalletApp
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The alerts and the alert tutorial. */
@RunWith(RobolectricTestRunner::class)
class NotificationAlertsTest {
    @get:Rule
    val app = WalletApp()

    @Before
    fun signIn() {
        app.start().signIn()
    }

    /** The alerts list from the dashboard's bell, once it shows [count] alerts. */
    private fun openAlerts(count: Int): RecyclerView {
        app.click(app.settle { app.allViews(app.screen.requireView()).firstOrNull { it.contentDescription == app.string(R.string.home_alerts) } })
        app.settle { app.at(R.id.notificationAlertsListFragment) }
        // Matching on the item count picks the alert list among the screen's RecyclerViews, and
        // its block returns null until the loaded rows arrive.
        return app.settle { app.views<RecyclerView>().firstOrNull { it.adapter?.itemCount == count } }
    }

    @Test
    fun aDismissedAlertLeavesTheListAndStaysAwayOnTheNextVisit() {
        val list = openAlerts(1)
        app.click(app.settle { list.findViewHolderForAdapterPosition(0) }.itemView.findViewById<View>(R.id.details_text))
        app.settle { list.adapter?.itemCount?.takeIf { it == 0 } }

        app.up()
        app.settle { app.at(R.id.verificationsFragment) }
        // Reopening must give zero rows, so the dismissal outlasts the visit, not just the list's
        // current state.
        openAlerts(0)
        app.text(app.string(R.string.alerts_empty))
    }

    @Test
    fun theTutorialAlertOpensTheTutorialWhoseBackArrowComesBack() {
        val list = openAlerts(1)
        app.click(app.views<MaterialButton>(app.settle { list.findViewHolderForAdapterPosition(0) }.itemView).single())
        app.settle { app.at(R.id.tutorialFragment) }

        app.up()
        app.settle { app.at(R.id.notificationAlertsListFragment) }
    }
}
