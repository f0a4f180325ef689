package me.id.wallet.ui.screens.preferences

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import me.id.wallet.R
import me.id.wallet.ui.screens.AppOnFakeServer
import me.id.wallet.ui.screens.descendants
import me.id.wallet.ui.screens.texts
import me.id.wallet.ui.screens.withText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The preferences hub (J26), the default home page (J27) and the email subscriptions (J28) against the fake server. */
@RunWith(RobolectricTestRunner::class)
class AccountPreferencesTest {
    @get:Rule
    val app = AppOnFakeServer()

    /** The clickable row a text is on. */
    private fun View.row() = parent as View

    private fun snackbarText() = app.activity.window.decorView.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.text

    private fun View.switches() = descendants().filterIsInstance<RecyclerView>().first()
        .descendants().filterIsInstance<SwitchCompat>().map { it.isChecked }

    private fun serverSwitches() = Regex("\"active\":(true|false)").findAll(app.serverGet("subscriptions")).map { it.groupValues[1].toBoolean() }.toList()

    @Test
    fun theHubRowsOpenTheHomePageAndTheSubscriptions() {
        val hub = app.open(R.id.accountPreferencesFragment)
        hub.withText("Default home page").row().performClick()
        app.waitUntil { app.nav.currentDestination?.id == R.id.selectDefaultHomePageFragment }
        app.nav.popBackStack()
        app.waitFor { app.currentFragment()?.view?.takeIf { app.currentFragment() is AccountPreferencesFragment } }
            .withText("Email subscriptions").row().performClick()
        app.waitUntil { app.nav.currentDestination?.id == R.id.emailSubscriptionsPreferencesFragment }
    }

    @Test
    fun choosingTheOtherHomePageSendsItAndShowsIt() {
        val screen = app.open(R.id.selectDefaultHomePageFragment)
        val wallet = screen.withText("Wallet")
        val shop = screen.withText("Shop")
        app.waitUntil { wallet.isSelected && !shop.isSelected }

        shop.performClick()
        app.waitUntil { shop.isSelected && !wallet.isSelected }
        assertEquals("{\"homepage\":\"shop\"}", app.serverGet("homepage"))
    }

    @Test
    fun aHomePageChangeThatFailsShowsTheCommonErrorAndKeepsTheChoice() {
        val screen = app.open(R.id.selectDefaultHomePageFragment)
        app.waitUntil { screen.withText("Wallet").isSelected }
        app.server.stop()

        screen.withText("Shop").performClick()
        app.waitUntil { snackbarText() == app.activity.getString(R.string.network_unavailable) }
        assertTrue(screen.withText("Wallet").isSelected)
    }

    @Test
    fun togglingOneSubscriptionAndUnsubscribingFromAllAreSentAndShown() {
        val screen = app.open(R.id.emailSubscriptionsPreferencesFragment)
        app.waitUntil { screen.switches() == listOf(true, false, true) }

        screen.withText("Product news").row().performClick()
        app.waitUntil { screen.switches() == listOf(true, true, true) }
        assertEquals(listOf(true, true, true), serverSwitches())

        screen.descendants().filterIsInstance<Toolbar>().first().menu.performIdentifierAction(R.id.action_save_menu, 0)
        app.waitUntil { screen.switches() == listOf(false, false, false) }
        assertEquals(listOf(false, false, false), serverSwitches())
    }

    @Test
    fun subscriptionsThatFailToLoadShowAnErrorWhoseRetryLoadsThem() {
        app.server.stop()
        val screen = app.open(R.id.emailSubscriptionsPreferencesFragment)
        // the interceptor hands a refused connection on as its own network error: the common error
        app.waitUntil { snackbarText() == app.activity.getString(R.string.error_common_error) }
        assertTrue(screen.switches().isEmpty())

        app.restartServer()
        app.activity.window.decorView.findViewById<View>(com.google.android.material.R.id.snackbar_action).performClick()
        app.waitUntil { screen.texts().containsAll(listOf("Weekly deals", "Product news", "Military offers")) }
    }
}
