package me.id.wallet.ui.screens.dashboard.menu.email

import android.os.Looper
import android.view.ViewGroup
import android.widget.EditText
import androidx.appcompat.widget.Toolbar
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import me.id.wallet.R
import me.id.wallet.ui.screens.dashboard.menu.SignedInApp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Issue 12: the email list, adding one, and managing one, against the fake account server. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h1000dp")
class EmailsTest {
    private val app = SignedInApp()

    @Before
    fun start() {
        app.start().open(R.id.myEmailsFragment)
    }

    @After
    fun stop() = app.stop()

    private fun string(id: Int, vararg args: Any) = app.activity.getString(id, *args)

    private fun addresses() = app.texts().filter { '@' in it }

    /**
     * The server asks for the second factor: the step-up view shows, the app signs in again (by
     * itself the first time a screen needs it, else on the view's button) and retries, until [done].
     */
    private fun stepUp(done: () -> Boolean) {
        val looper = shadowOf(Looper.getMainLooper())
        val end = System.currentTimeMillis() + 15_000
        var shownSince = 0L
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out: ${app.texts()}" }
            val verify = app.textView(string(R.string.mfa_required_verify))
            if (verify != null && shownSince == 0L) shownSince = System.currentTimeMillis()
            if (verify != null && System.currentTimeMillis() - shownSince > 2_000) verify.performClick()
            if (looper.isIdle) Thread.sleep(5) else looper.runOneTask()
        }
        app.settle()
        assertTrue("the step-up view showed", shownSince > 0)
    }

    private fun dialogShows() = (ShadowDialog.getLatestDialog() as? MaterialDialog)?.isShowing == true

    private fun confirmDialog() {
        (ShadowDialog.getLatestDialog() as MaterialDialog).getActionButton(WhichButton.POSITIVE).performClick()
        app.settle()
    }

    @Test
    fun listShowsTheEmailsPrimaryFirst() {
        assertEquals(listOf("jane.doe@example.com", "jane@work.example.org", "jd.new@example.net"), addresses())
        assertTrue(app.texts().containsAll(listOf(string(R.string.email_preferred_verified),
            string(R.string.email_verified), string(R.string.email_not_verified))))
    }

    @Test
    fun addingAnEmailAsksForTheSecondFactorThenShowsIt() {
        openAdd()
        app.screen.requireView().findViewById<EditText>(R.id.email_input).setText("jane.new@example.com")
        app.textView(string(R.string.add_email_submit))!!.performClick()
        stepUp { app.nav.currentDestination?.id == R.id.myEmailsFragment }

        assertEquals(R.id.myEmailsFragment, app.nav.currentDestination?.id)
        assertTrue(addresses().toString(), "jane.new@example.com" in addresses())
    }

    @Test
    fun anInvalidAddressIsNotSent() {
        openAdd()
        val input = app.screen.requireView().findViewById<EditText>(R.id.email_input)
        val submit = app.textView(string(R.string.add_email_submit))!!
        for (address in listOf("", "jane.new", "jane@")) {
            input.setText(address)
            app.settle()
            assertFalse(address, submit.isEnabled)
        }
        app.nav.popBackStack()
        app.settle()
        assertEquals(3, addresses().size)
    }

    @Test
    fun makePrimaryMovesTheEmailFirst() {
        app.clickRow("jane@work.example.org")
        app.textView(string(R.string.email_info_make_primary))!!.performClick()
        stepUp(::dialogShows)
        confirmDialog()

        assertEquals(R.id.myEmailsFragment, app.nav.currentDestination?.id)
        assertEquals("jane@work.example.org", addresses().first())
    }

    @Test
    fun deleteRemovesTheEmail() {
        app.clickRow("jd.new@example.net")
        app.textView(string(R.string.email_info_remove))!!.performClick()
        stepUp(::dialogShows)
        confirmDialog()

        assertEquals(listOf("jane.doe@example.com", "jane@work.example.org"), addresses())
    }

    @Test
    fun resendOnAVerifiedAddressIsRefused() {
        app.clickRow("jane@work.example.org")
        val resend = string(R.string.email_info_resend)
        assertNull(app.textView(resend))
        // even when asked, the code refuses before sending: an error, no confirmation dialog
        app.textView(resend, hidden = true)!!.performClick()
        app.settle()
        assertFalse(ShadowDialog.getLatestDialog() is MaterialDialog)
        assertTrue(app.texts().toString(), string(R.string.error_common_error) in app.texts())
    }

    private fun openAdd() {
        val toolbar = app.screen.requireView().findViewById<ViewGroup>(R.id.appBar).getChildAt(0) as Toolbar
        toolbar.menu.performIdentifierAction(R.id.action_save, 0)
        app.settle()
        assertEquals(R.id.addEmailFragment, app.nav.currentDestination?.id)
    }
}
