/*
 * Tests the email list and its add, make-primary, remove and resend actions against the fake
 * account server. Before each test it signs in and opens the list through sign-in & security,
 * waiting for the three seeded addresses. Actions that the server guards with a second factor go
 * through stepUp. stepUp waits out the step-up view and taps its button if the app does not retry
 * by itself. The MaterialDialog helpers then check for the resulting dialog and confirm it.
 */
package me.id.wallet.ui.screens.dashboard.menu.email

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import me.id.wallet.R
import me.id.wallet.ui.screens.WalletApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** The email list, adding one and managing one, against the fake account server. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h1000dp")
class EmailsTest {
    @get:Rule
    val app = WalletApp()

    /** Signed in, the emails opened from the dashboard through sign-in & security. */
    @Before
    fun openEmails() {
        app.start().signIn()
            .go(string(R.string.home_section_logins), R.id.signInAndSecurityFragment)
            .go(string(R.string.sign_in_security_emails), R.id.myEmailsFragment)
            .settle { addresses().size == 3 }
    }

    private fun string(id: Int, vararg args: Any) = app.string(id, *args)

    /**
     * Any text on the screen holding an at sign counts as an address, kept in screen order, so the
     * order can show that the primary comes first.
     */
    private fun addresses() = app.texts(app.screen.requireView()).filter { '@' in it }

    /**
     * The server asks for the second factor: the step-up view shows, the app signs in again (by
     * itself the first time a screen needs it, else on the view's button) and retries, until [done].
     */
    private fun stepUp(done: () -> Boolean) {
        // Zero means the step-up view has not been seen yet during this wait.
        var shownSince = 0L
        app.settle {
            val verify = app.views<TextView>().lastOrNull { it.text.toString() == string(R.string.mfa_required_verify) }
            if (verify != null && shownSince == 0L) shownSince = System.currentTimeMillis()
            // The view is tapped once it has been shown for more than two seconds. For example, if
            // first seen at 10 000 ms, it is tapped from 12 001 ms on, on every pass while it
            // stays. Before that, the app's own retry has time to run.
            if (verify != null && System.currentTimeMillis() - shownSince > 2_000) app.click(verify)
            // The block returns done(), so the wait ends when the caller's condition holds,
            // whether or not the step-up view appeared.
            done()
        }
    }

    /**
     * Returns false when no dialog was shown or the latest one is not a MaterialDialog.
     */
    private fun dialogShows() = (ShadowDialog.getLatestDialog() as? MaterialDialog)?.isShowing == true

    /**
     * Casts without a check, so it fails the test unless a MaterialDialog was shown, then taps
     * that dialog's positive button.
     */
    private fun confirmDialog() = app.click((ShadowDialog.getLatestDialog() as MaterialDialog).getActionButton(WhichButton.POSITIVE))

    @Test
    fun listShowsTheEmailsPrimaryFirst() {
        assertEquals(listOf("jane.doe@example.com", "jane@work.example.org", "jd.new@example.net"), addresses())
        assertTrue(app.texts().containsAll(listOf(string(R.string.email_preferred_verified),
            string(R.string.email_verified), string(R.string.email_not_verified))))
    }

    @Test
    fun addingAnEmailAsksForTheSecondFactorThenShowsIt() {
        app.go(string(R.string.add_email_submit), R.id.addEmailFragment)
        app.screen.requireView().findViewById<EditText>(R.id.email_input).setText("jane.new@example.com")
        app.click(string(R.string.add_email_submit))
        stepUp { app.at(R.id.myEmailsFragment) }

        app.settle { "jane.new@example.com" in addresses() }
    }

    @Test
    fun anInvalidAddressIsNotSent() {
        app.go(string(R.string.add_email_submit), R.id.addEmailFragment)
        val input = app.screen.requireView().findViewById<EditText>(R.id.email_input)
        val submit = app.text(string(R.string.add_email_submit))
        // Each of these, whether empty, lacking an at sign or with nothing after it, must leave
        // submit disabled.
        for (address in listOf("", "jane.new", "jane@")) {
            input.setText(address)
            app.settle { true }
            assertFalse(address, submit.isEnabled)
        }
        app.back()
        app.settle { app.at(R.id.myEmailsFragment) }
        // Leaving without sending keeps the list at its three addresses.
        assertEquals(3, addresses().size)
    }

    @Test
    fun makePrimaryMovesTheEmailFirst() {
        app.go("jane@work.example.org", R.id.emailInfoFragment)
        app.click(string(R.string.email_info_make_primary))
        // Waits until the confirmation dialog shows, past any step-up.
        stepUp(::dialogShows)
        confirmDialog()

        app.settle { app.at(R.id.myEmailsFragment) && addresses().firstOrNull() == "jane@work.example.org" }
    }

    @Test
    fun deleteRemovesTheEmail() {
        app.go("jd.new@example.net", R.id.emailInfoFragment)
        app.click(string(R.string.email_info_remove))
        stepUp(::dialogShows)
        confirmDialog()

        app.settle { addresses() == listOf("jane.doe@example.com", "jane@work.example.org") }
    }

    @Test
    fun theVerifiedMarkShowsOnlyOnAVerifiedAddress() {
        // Drawables loaded from the same resource share a constant state, so comparing it finds
        // the verified mark among the views' backgrounds.
        val mark = ContextCompat.getDrawable(app.activity, R.drawable.ic_verified)!!.constantState
        fun markShown() = app.allViews(app.screen.requireView()).any { it.background?.constantState == mark }
        app.go("jane@work.example.org", R.id.emailInfoFragment)
        app.text(string(R.string.email_info_make_primary))
        assertTrue(markShown())
        app.back()
        app.settle { app.at(R.id.myEmailsFragment) }
        app.go("jd.new@example.net", R.id.emailInfoFragment)
        app.text(string(R.string.email_info_resend))
        assertFalse(markShown())
    }

    @Test
    fun resendOnAVerifiedAddressIsRefused() {
        app.go("jane@work.example.org", R.id.emailInfoFragment)
        app.text(string(R.string.email_info_make_primary))
        val resend = string(R.string.email_info_resend)
        // For a verified address, the resend option is absent from the texts read on screen.
        assertFalse(resend in app.texts())
        // even when asked, the code refuses before sending: an error, no confirmation dialog
        everyView(app.screen.requireView()).first { it is TextView && it.text.toString() == resend }.performClick()
        app.settle { string(R.string.error_common_error) in app.texts() }
        assertFalse(ShadowDialog.getLatestDialog() is MaterialDialog)
    }

    /** Every view under [view], shown or not. */
    private fun everyView(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { everyView(g.getChildAt(it)) } } ?: emptyList())
}
