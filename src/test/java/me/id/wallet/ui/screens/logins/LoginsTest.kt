/*
 * Drives the logins screen through the app rule: each test first signs in and opens the screen
 * from the dashboard through sign-in & security, then reads the list held by the one LoginAdapter
 * on screen. The listed helper is the shared read: it maps the adapter's current list to names
 * only once the list has the expected count, so callers wait out loading before they compare.
 * Connecting and disconnecting are checked in the list, and connecting also in the server's logins
 * response.
 */
package me.id.wallet.ui.screens.logins

import androidx.recyclerview.widget.RecyclerView
import db.LoginAdapter
import me.id.wallet.R
import me.id.wallet.ui.screens.WalletApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The connected logins, connecting one and disconnecting one. */
@RunWith(RobolectricTestRunner::class)
class LoginsTest {
    @get:Rule
    val app = WalletApp()

    /** Signed in, the logins opened from the dashboard through sign-in & security. */
    @Before
    fun openLogins() {
        app.start().signIn()
            .go(app.string(R.string.home_section_logins), R.id.signInAndSecurityFragment)
            .go(app.string(R.string.sign_in_security_logins), R.id.myLoginFragment)
    }

    /** The names listed once the list shows [size] logins. */
    private fun listed(size: Int) = app.settle {
        // Yields null unless exactly one RecyclerView carries a LoginAdapter and its list holds
        // size items; e.g. listed(3) stays null while two or four logins are shown.
        app.views<RecyclerView>().mapNotNull { it.adapter as? LoginAdapter }.singleOrNull()
            ?.currentList?.takeIf { it.size == size }?.map { it.name }
    }

    @Test
    fun theListShowsOnlyActiveLoginsAndTheBackArrowClearsTheStackToTheDashboard() {
        assertEquals(listOf("Wallet account", "Google", "Facebook"), listed(3))
        app.up()
        app.settle { app.at(R.id.verificationsFragment) }
    }

    @Test
    fun connectingListsTheInactiveOnesAndConnectsOne() {
        // Waits for the first three logins before leaving the screen, so the connect action starts
        // from a loaded list.
        listed(3)
        app.go(app.string(R.string.my_logins_connect), R.id.addLoginFragment)
        // The connect screen lists the two logins that are not yet active.
        assertEquals(listOf("LinkedIn", "DS Logon"), listed(2))
        app.click("LinkedIn")
        app.settle { app.at(R.id.myLoginFragment) }
        assertEquals(listOf("Wallet account", "Google", "Facebook", "LinkedIn"), listed(4))
        // The raw string must appear as one contiguous JSON fragment, so the order of name, handle
        // and status matters.
        assertTrue(app.serverGet("mobile/logins").contains(""""name":"LinkedIn","handle":"linkedin","status":"ACTIVE""""))
        // the server keeps no properties for it, so its key line is the name alone
        app.go("LinkedIn", R.id.loginInfoFragment)
        app.text("LinkedIn")
    }

    @Test
    fun disconnectingRemovesTheLoginFromTheList() {
        listed(3)
        app.go("Google", R.id.loginInfoFragment)
        app.click(app.string(R.string.login_info_delete))
        app.click(app.string(R.string.login_info_dialog_delete_login_success_button))
        app.settle { app.at(R.id.myLoginFragment) }
        assertEquals(listOf("Wallet account", "Facebook"), listed(2))
    }
}
