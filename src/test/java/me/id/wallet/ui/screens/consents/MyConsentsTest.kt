package me.id.wallet.ui.screens.consents

import android.view.View
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import me.id.wallet.R
import me.id.wallet.ui.screens.SignedInApp
import me.id.wallet.ui.screens.descendants
import me.id.wallet.ui.screens.texts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The consents list (J24) and the revoke dialog (J25) against the fake server's consents. */
@RunWith(RobolectricTestRunner::class)
class MyConsentsTest {
    @get:Rule
    val app = SignedInApp()

    private val all = listOf("Outdoor Gear Co.", "Campus Books", "City Transit")

    private fun View.rows() = descendants().filterIsInstance<RecyclerView>().first().texts()

    private fun openList(): View = app.open(R.id.myConsentFragment).requireView().also { list ->
        app.waitUntil { list.rows() == all }
    }

    private fun openDialog(list: View, organization: String): View {
        list.descendants().filterIsInstance<RecyclerView>().first().descendants()
            .first { it.texts() == listOf(organization) && it.hasOnClickListeners() }.performClick()
        return app.waitFor { (app.currentFragment() as? DialogFragment)?.dialog?.window?.decorView }
    }

    private fun View.click(text: String) = descendants().first { (it as? android.widget.TextView)?.text == text }.performClick()

    @Test
    fun theListShowsTheConsentsWithTheirCountAndTheSearchNarrowsIt() {
        val list = openList()
        assertTrue(list.texts().contains("Sharing data with 3 organizations"))

        val search = list.descendants().filterIsInstance<SearchView>().first()
        search.setQuery("CAMPUS", false)
        app.waitUntil { list.rows() == listOf("Campus Books") }
        // no organization matches: the list is empty, the count stays the server's
        search.setQuery("bank", false)
        app.waitUntil { list.rows().isEmpty() }
        assertTrue(list.texts().contains("Sharing data with 3 organizations"))
        search.setQuery("", false)
        app.waitUntil { list.rows() == all }
    }

    @Test
    fun revokingAConsentRemovesItFromTheListAndTheServer() {
        val list = openList()
        val dialog = openDialog(list, "Campus Books")
        assertTrue(dialog.texts().containsAll(listOf("Data shared with Campus Books", "Email", "Teacher status")))

        dialog.click("Stop sharing")
        app.waitUntil { list.rows() == listOf("Outdoor Gear Co.", "City Transit") }
        assertFalse(app.serverGet("consents").contains("Campus Books"))
        assertTrue(list.texts().contains("Sharing data with 2 organizations"))
    }

    @Test
    fun cancellingTheDialogKeepsTheConsent() {
        val list = openList()
        openDialog(list, "City Transit").click("Keep sharing")
        app.waitUntil { app.currentFragment() is MyConsentsFragment }
        assertEquals(all, list.rows())
        assertTrue(app.serverGet("consents").contains("City Transit"))
    }
}
