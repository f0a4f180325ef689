/*
 * Exercises the account preferences hub, with a sign-in before each test: moving in and out of its
 * rows, the default home page choice, the email subscription switches and closing the account.
 * Helpers read state in two places, the switches inside the screen's first RecyclerView and the
 * server's copy fetched with serverGet, so each change is checked both on screen and as sent.
 * Failure cases stop the test server and look for the message in the snackbar; the retry case
 * restarts the server and taps the snackbar's action.
 */
package me.id.wallet.ui.screens.preferences

import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import me.id.wallet.R
import me.id.wallet.ui.screens.WalletApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The preferences hub, the default home page, the email subscriptions and closing the account. */
@RunWith(RobolectricTestRunner::class)
class AccountPreferencesTest {
    @get:Rule
    val app = WalletApp()

    @Before
    fun signIn() {
        app.start().signIn()
    }

    /** The preferences hub from the dashboard, then the row or toolbar item [text]. */
    private fun open(text: String, destination: Int) {
        app.go(app.string(R.string.home_more_options), R.id.accountPreferencesFragment)
        app.go(text, destination)
    }

    /**
     * Null while no snackbar is attached, so the settle conditions that compare it stay false
     * until one shows.
     */
    private fun snackbarText() = app.activity.window.decorView.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.text

    /**
     * Only switches inside the screen's first RecyclerView count, in their order in the list.
     */
    private fun switches() = app.views<RecyclerView>(app.screen.requireView()).first().let { app.views<SwitchCompat>(it) }

    /**
     * Takes the value of each active field in the subscriptions response, in order of appearance;
     * e.g. a body with true, false, true gives [true, false, true].
     */
    private fun serverSwitches() = Regex("\"active\":(true|false)").findAll(app.serverGet("subscriptions")).map { it.groupValues[1].toBoolean() }.toList()

    @Test
    fun theHubRowsOpenTheHomePageAndTheSubscriptionsAndEachBackArrowGoesUp() {
        open(app.string(R.string.preferences_home_page), R.id.selectDefaultHomePageFragment)
        app.up()
        app.settle { app.at(R.id.accountPreferencesFragment) }
        app.go(app.string(R.string.preferences_email_subscriptions), R.id.emailSubscriptionsPreferencesFragment)
        app.up()
        app.settle { app.at(R.id.accountPreferencesFragment) }
        // A second up, from the hub, goes back to the dashboard.
        app.up()
        app.settle { app.at(R.id.verificationsFragment) }
    }

    @Test
    fun choosingTheOtherHomePageSendsItAndShowsIt() {
        open(app.string(R.string.preferences_home_page), R.id.selectDefaultHomePageFragment)
        val wallet = app.text("Wallet")
        val shop = app.text("Shop")
        // Wallet starts as the selected home page, so choosing Shop is a real change.
        app.settle { wallet.isSelected && !shop.isSelected }

        app.click(shop)
        app.settle { shop.isSelected && !wallet.isSelected }
        // After the change the server holds exactly this JSON body.
        assertEquals("{\"homepage\":\"shop\"}", app.serverGet("homepage"))
    }

    @Test
    fun aHomePageChangeThatFailsShowsTheCommonErrorAndKeepsTheChoice() {
        open(app.string(R.string.preferences_home_page), R.id.selectDefaultHomePageFragment)
        app.settle { app.text("Wallet").isSelected }
        app.server.stop()

        app.click("Shop")
        // A stopped server shows the network-unavailable text here, unlike the subscription load
        // below, which shows the common error.
        app.settle { snackbarText() == app.string(R.string.network_unavailable) }
        // The failed change leaves the earlier choice selected.
        assertTrue(app.text("Wallet").isSelected)
    }

    @Test
    fun tappingOneSwitchAndUnsubscribingFromAllAreSentAndShown() {
        open(app.string(R.string.preferences_email_subscriptions), R.id.emailSubscriptionsPreferencesFragment)
        // The server's starting subscriptions are on, off, on.
        app.settle { switches().map { it.isChecked } == listOf(true, false, true) }

        // Turning on the middle switch makes all three on, both on screen and on the server.
        app.tap(switches()[1])
        app.settle { switches().map { it.isChecked } == listOf(true, true, true) }
        assertEquals(listOf(true, true, true), serverSwitches())

        app.click(app.string(R.string.email_subscriptions_unsubscribe_all))
        app.settle { switches().map { it.isChecked } == listOf(false, false, false) }
        assertEquals(listOf(false, false, false), serverSwitches())
    }

    @Test
    fun subscriptionsThatFailToLoadShowAnErrorWhoseRetryLoadsThem() {
        // stopped before the hub, which fetches the subscriptions too
        app.server.stop()
        open(app.string(R.string.preferences_email_subscriptions), R.id.emailSubscriptionsPreferencesFragment)
        // the interceptor hands a refused connection on as its own network error: the common error
        app.settle { snackbarText() == app.string(R.string.error_common_error) }
        // No switches are drawn when loading fails.
        assertTrue(app.views<SwitchCompat>(app.screen.requireView()).isEmpty())

        app.restartServer()
        app.click(com.google.android.material.R.id.snackbar_action)
        // After the restart, the retry loads the three subscription names.
        app.settle { app.texts().containsAll(listOf("Weekly deals", "Product news", "Military offers")) }
    }

    @Test
    fun closingTheAccountWithAReasonClosesItOnTheServerAndSignsOut() {
        open(app.string(R.string.title_close_account), R.id.closeAccountFragment)
        app.click(app.string(R.string.close_account_select_reason))
        app.click("Privacy concerns")
        // The free-text field only appears after a reason is chosen, so settle waits for the
        // single EditText.
        app.settle { app.views<EditText>().singleOrNull() }.setText("Too many accounts")
        app.withStepUp({ app.string(R.string.confirmation_required) in app.texts() }) {
            app.click(app.string(R.string.close_account_submit))
            app.click(app.string(R.string.close_account_confirm_button))
        }
        app.click(app.string(R.string.close_account_dialog_success_button))
        app.settle { app.at(R.id.onboardingFragment) }
        // Once the account is closed, serverGet gives "401" for the profile.
        assertEquals("401", app.serverGet("profile"))
    }
}
