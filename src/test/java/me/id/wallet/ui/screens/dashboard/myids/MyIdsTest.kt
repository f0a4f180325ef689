package me.id.wallet.ui.screens.dashboard.myids

import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import app.credentials2.CredentialListAdapter
import app.credentials2.CredentialListItem
import app.credentials2.ExpansionState
import me.id.wallet.R
import me.id.wallet.ui.screens.OnboardedApp
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MyIdsTest {
    private fun OnboardedApp.openMyIds(): RecyclerView {
        nav.navigate(R.id.myIdsFragment)
        return waitFor { activity.findViewById<RecyclerView>(R.id.ids_list)?.takeIf { it.adapter?.itemCount == 5 } }
    }

    private val RecyclerView.rows
        get() = (adapter as ConcatAdapter).adapters.flatMap { (it as CredentialListAdapter).currentList }

    @Test
    fun listsVerifiedThenExpiredIdsAndExpandingOneShowsItsProperties() {
        OnboardedApp().use { app ->
            val list = app.openMyIds()
            assertEquals(
                listOf("header", "Military", "Identity", "header", "Teacher"),
                list.rows.map { (it as? CredentialListItem)?.credential?.title ?: "header" },
            )

            // Military is not the last card of its section: one tap selects it, the next expands it.
            for (state in listOf(ExpansionState.SELECTED, ExpansionState.EXPANDED)) {
                app.waitFor { list.findViewHolderForAdapterPosition(1) }.itemView.performClick()
                app.waitFor { (list.rows[1] as CredentialListItem).state.takeIf { it == state } }
            }
            val card = app.waitFor {
                list.findViewHolderForAdapterPosition(1)?.itemView
                    ?.takeIf { it.findViewById<View>(R.id.content_layout).isVisible }
            }
            val properties = app.waitFor { app.views<RecyclerView>(card).singleOrNull()?.adapter?.takeIf { it.itemCount == 4 } }
            // One row of each kind: title, subtitle, inline title, list item.
            assertEquals(listOf(1, 2, 3, 4), (0 until 4).map { properties.getItemViewType(it) })
        }
    }

    @Test
    fun addAnIdListsOnlyTheAddableIdsAndPickingOneReachesTheSuccessScreen() {
        OnboardedApp().use { app ->
            app.openMyIds()
            app.nav.navigate(R.id.addIdFragment)
            val list = app.waitFor {
                app.views<RecyclerView>().firstOrNull { (it.adapter as? app.credentials.CredentialListAdapter)?.itemCount == 1 }
            }
            assertEquals(listOf("Student"), (list.adapter as app.credentials.CredentialListAdapter).currentList.map { it.title })

            app.waitFor { list.findViewHolderForAdapterPosition(0) }.itemView.performClick()
            app.waitFor { app.nav.currentDestination?.takeIf { it.id == R.id.myIdsFragment } }
        }
    }
}
