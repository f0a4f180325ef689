package me.id.wallet.ui.screens.alerts

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import me.id.wallet.R
import me.id.wallet.ui.screens.OnboardedApp
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NotificationAlertsTest {
    /** The alerts list once it shows [count] alerts. */
    private fun OnboardedApp.openAlerts(count: Int): RecyclerView {
        nav.navigate(R.id.notificationAlertsListFragment)
        return waitFor { views<RecyclerView>().firstOrNull { it.adapter?.itemCount == count } }
    }

    @Test
    fun aDismissedAlertLeavesTheListAndStaysAwayOnTheNextVisit() {
        OnboardedApp().use { app ->
            val list = app.openAlerts(1)
            app.waitFor { list.findViewHolderForAdapterPosition(0) }.itemView.findViewById<View>(R.id.details_text).performClick()
            app.waitFor { list.adapter?.itemCount?.takeIf { it == 0 } }

            app.nav.popBackStack()
            app.openAlerts(0)
            val emptyText = app.activity.getString(R.string.alerts_empty)
            app.waitFor { app.views<TextView>().firstOrNull { it.text == emptyText && it.visibility == View.VISIBLE } }
        }
    }

    @Test
    fun theTutorialAlertOpensTheTutorial() {
        OnboardedApp().use { app ->
            val list = app.openAlerts(1)
            app.views<MaterialButton>(app.waitFor { list.findViewHolderForAdapterPosition(0) }.itemView).single().performClick()
            app.waitFor { app.nav.currentDestination?.takeIf { it.id == R.id.tutorialFragment } }

            app.nav.navigateUp()
            app.waitFor { app.nav.currentDestination?.takeIf { it.id == R.id.notificationAlertsListFragment } }
        }
    }
}
