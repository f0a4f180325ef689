package me.id.wallet.ui.screens.consents

import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.RecyclerView
import me.id.wallet.R
import me.id.wallet.ui.screens.WalletApp
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The consents list and the revoke dialog against the fake server's consents. */
@RunWith(RobolectricTestRunner::class)
class MyConsentsTest {
    @get:Rule
    val app = WalletApp()

    private val all = listOf("Outdoor Gear Co.", "Campus Books", "City Transit")

    private fun rows() = app.texts(app.views<RecyclerView>(app.screen.requireView()).first())

    /** Signed in with the plain scope, the list opened from the dashboard through sign-in & security. */
    @Before
    fun openList() {
        app.start().signIn()
        open()
    }

    private fun open(listed: List<String> = all) = app.go(app.string(R.string.home_section_logins), R.id.signInAndSecurityFragment)
        .go(app.string(R.string.sign_in_security_consents), R.id.myConsentFragment)
        .settle { rows() == listed }

    private fun stopSharing(organization: String) {
        app.click(organization)
        app.click(app.string(R.string.revoke_consent_revoke))
    }

    @Test
    fun theListShowsTheConsentsWithTheirCountTheSearchNarrowsItAndTheBackArrowGoesUp() {
        app.settle { app.texts().contains("Sharing data with 3 organizations") }

        val search = app.views<SearchView>().first()
        search.setQuery("CAMPUS", false)
        app.settle { rows() == listOf("Campus Books") }
        // no organization matches: an empty list under the server's count
        search.setQuery("bank", false)
        app.settle { rows().isEmpty() }
        assertTrue(app.texts().contains("Sharing data with 3 organizations"))
        search.setQuery("", false)
        app.settle { rows() == all }

        app.up()
        app.settle { app.at(R.id.signInAndSecurityFragment) }
    }

    @Test
    fun keepingChangesNothingAndStoppingGoesThroughTheStepUp() {
        app.click("City Transit")
        app.settle { app.texts().containsAll(listOf("Data shared with City Transit", "Last name")) }
        app.click(app.string(R.string.revoke_consent_keep))
        app.settle { app.at(R.id.myConsentFragment) && rows() == all }
        assertTrue(app.serverGet("consents").contains("City Transit"))

        // The plain sign-in may not revoke: the server asks for the second factor, the screen signs in with it at once.
        app.withStepUp({ rows() == listOf("Outdoor Gear Co.", "Campus Books") }) { stopSharing("City Transit") }
        assertFalse(app.serverGet("consents").contains("City Transit"))
        app.settle { app.texts().contains("Sharing data with 2 organizations") }

        // Signed out and in again, the second factor is gone: the step-up view's button signs in with it.
        app.up()
        app.up()
        app.settle { app.at(R.id.verificationsFragment) }
        app.click(R.id.action_scan)
        app.click(R.id.action_edit)
        // signed out once the app starts afresh
        app.settle { shadowOf(app.activity).nextStartedActivity }
        app.launch().settle { app.at(R.id.verificationsFragment) }
        open(listOf("Outdoor Gear Co.", "Campus Books"))
        stopSharing("Campus Books")
        app.click(app.string(R.string.mfa_required_verify))
        app.settle { app.string(R.string.mfa_required_verify) !in app.texts() }
        app.look()
        stopSharing("Campus Books")
        app.settle { rows() == listOf("Outdoor Gear Co.") }
        assertFalse(app.serverGet("consents").contains("Campus Books"))
    }
}
