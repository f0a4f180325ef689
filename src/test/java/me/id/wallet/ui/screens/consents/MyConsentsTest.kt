package me.id.wallet.ui.screens.consents

import android.view.View
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import me.id.wallet.R
import me.id.wallet.ui.screens.AppOnFakeServer
import me.id.wallet.ui.screens.descendants
import me.id.wallet.ui.screens.texts
import me.id.wallet.ui.screens.withText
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
    val app = AppOnFakeServer()

    private val all = listOf("Outdoor Gear Co.", "Campus Books", "City Transit")

    private fun View.rows() = descendants().filterIsInstance<RecyclerView>().first().texts()

    private fun openList(): View = app.open(R.id.myConsentFragment).also { list -> app.waitUntil { list.rows() == all } }

    private fun openDialog(list: View, organization: String): View {
        list.withText(organization).performClick()
        return app.waitFor { (app.currentFragment() as? DialogFragment)?.dialog?.window?.decorView }
    }

    @Test
    fun theListShowsTheConsentsWithTheirCountAndTheSearchNarrowsIt() {
        val list = openList()
        assertTrue(list.texts().contains("Sharing data with 3 organizations"))

        val search = list.descendants().filterIsInstance<SearchView>().first()
        search.setQuery("CAMPUS", false)
        app.waitUntil { list.rows() == listOf("Campus Books") }
        // no organization matches: an empty list under the server's count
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

        dialog.withText("Stop sharing").performClick()
        app.waitUntil { list.rows() == listOf("Outdoor Gear Co.", "City Transit") }
        assertFalse(app.serverGet("consents").contains("Campus Books"))
        assertTrue(list.texts().contains("Sharing data with 2 organizations"))
    }

    @Test
    fun cancellingTheDialogKeepsTheConsent() {
        val list = openList()
        openDialog(list, "City Transit").withText("Keep sharing").performClick()
        app.waitUntil { app.currentFragment() is MyConsentsFragment }
        assertEquals(all, list.rows())
        assertTrue(app.serverGet("consents").contains("City Transit"))
    }
}
