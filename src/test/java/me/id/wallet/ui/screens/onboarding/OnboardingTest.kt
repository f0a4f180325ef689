/*
 * Covers the way from a fresh launch to the dashboard: the onboarding slides, signing in from
 * them, a sign-in that fails while the test server is stopped, signing out from the home menu and
 * the second-factor request raised by a refused call. Every test goes through the WalletApp rule
 * and waits with settle for each screen or text before acting. The step-up test reads the
 * MfaViewModel straight from the screen's ViewModelStore and records each value of its live data,
 * so the step-up being requested and then cleared can be asserted even though no prompt shows.
 */
package me.id.wallet.ui.screens.onboarding

import android.view.View
import android.widget.EditText
import app.mfa.MfaViewModel
import me.id.wallet.R
import me.id.wallet.ui.screens.MainActivity
import me.id.wallet.ui.screens.WalletApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Onboarding slides, sign-in and its failure, sign-out from the menu, the step-up sign-in. */
@RunWith(RobolectricTestRunner::class)
class OnboardingTest {
    @get:Rule
    val app = WalletApp()

    private fun string(id: Int) = app.string(id)

    @Test
    fun newUserGoesThroughTheSlidesAndSignsInWithTheServersProfile() {
        app.start()
        val next = app.settle { app.activity.findViewById<View>(R.id.action_button) }
        val skip = app.activity.findViewById<View>(R.id.skip_text)
        // Each tap on next must bring up the following slide's header, and skip stays visible on
        // every slide before the last.
        listOf(R.string.screen_onboarding_page_2_header, R.string.screen_onboarding_page_3_header,
            R.string.screen_onboarding_page_4_header).forEach { header ->
            assertTrue(skip.isShown)
            app.click(next)
            app.settle<Boolean> { string(header) in app.texts() }
        }
        assertFalse("the last slide has no skip", skip.isShown)
        assertTrue(string(R.string.screen_onboarding_page_4_button) in app.texts())

        app.click(next)
        // The last tap signs in, and the dashboard must show the profile name the server returns.
        app.settle { app.at(R.id.verificationsFragment) && "Jane Doe" in app.texts() }
    }

    @Test
    fun slidesOnceSeenAreSkippedAndSignInStartsAtOnce() {
        app.start().settle { string(R.string.screen_onboarding_page_1_header) in app.texts() }
        // Once the slides were shown, a fresh launch is expected to reach the dashboard without
        // them.
        app.launch().settle { app.at(R.id.verificationsFragment) }
    }

    @Test
    fun signInFailureIsShownAndKeepsTheSlides() {
        app.start().settle { app.activity.findViewById<View>(R.id.skip_text)?.isShown }
        // Stopping the server before skip makes the sign-in request fail, so the common error
        // shows while the navigation stays on onboarding.
        app.server.stop()
        app.click(string(R.string.screen_onboarding_button_skip))
        app.settle { string(R.string.error_common_error) in app.texts() }
        assertTrue(app.at(R.id.onboardingFragment))
    }

    @Test
    fun signOutFromTheMenuReturnsToTheFirstScreen() {
        app.start().signIn()
        app.click(R.id.action_scan)
        app.settle { app.at(R.id.homeMenuFragment) }
        val shown = mutableListOf<Int>()
        // Destinations are recorded as they change, so a visit to onboarding is seen even if the
        // screen is left again before settle checks.
        app.nav.addOnDestinationChangedListener { _, destination, _ -> shown += destination.id }
        app.click(R.id.action_edit)
        // the first screen again (the stand-in sign-in needs no page, so onboarding signs in again at once)
        app.settle { R.id.onboardingFragment in shown }
        // Robolectric records the started intent instead of launching it, so the restart of
        // MainActivity is read from the shadow.
        assertEquals(MainActivity::class.java.name, shadowOf(app.activity).nextStartedActivity.component?.className)
    }

    @Test
    fun refusedRequestAsksForTheSecondFactorThenGoesThrough() {
        app.start().signIn()
            .go(string(R.string.home_section_logins), R.id.signInAndSecurityFragment)
            .go(string(R.string.sign_in_security_password), R.id.changePasswordFragment)
        // Waits for exactly three fields; they are filled below in screen order as current, new
        // and confirmation.
        val fields = app.settle { app.views<EditText>(app.screen.requireView()).takeIf { it.size == 3 } }
        val stepUp = mutableListOf<Boolean>()
        // single() throws unless the screen's store holds exactly one MfaViewModel.
        val viewModel = app.screen.viewModelStore.let { store -> store.keys().map { store[it] } }.filterIsInstance<MfaViewModel>().single()
        viewModel.mfaLoginRequiredLiveData.observeForever { stepUp += it }
        listOf("Start1234!", "Wallet-Key-2024", "Wallet-Key-2024").zip(fields).forEach { (text, field) -> field.setText(text) }
        // the form is checked off the main thread: the user taps once the button is enabled
        app.settle { app.text(string(R.string.change_password_submit)).isEnabled }

        // the server answers 403: the step-up view is asked for, the screen signs in with the second factor at once
        app.click(string(R.string.change_password_submit))
        // true then false means the step-up was requested and then cleared, and the next line
        // confirms that no prompt text is visible.
        app.settle { stepUp == listOf(true, false) }
        assertFalse(string(R.string.mfa_required_verify) in app.texts())
        app.click(string(R.string.change_password_submit))
        val done = string(R.string.change_password_dialog_success_title)
        // The success title is looked for in the latest dialog's own view tree.
        app.settle { done in app.texts(ShadowDialog.getLatestDialog().window!!.decorView) }
    }
}
