package me.id.wallet.ui.screens.dashboard.myids

import android.graphics.drawable.GradientDrawable
import android.hardware.Sensor
import android.hardware.SensorManager
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import app.credentials2.CredentialListAdapter
import app.credentials2.CredentialListItem
import app.credentials2.ExpansionState
import me.id.wallet.R
import me.id.wallet.ui.screens.WalletApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSensor
import org.robolectric.shadows.SensorEventBuilder

@RunWith(RobolectricTestRunner::class)
class MyIdsTest {
    @get:Rule
    val app = WalletApp()

    @Before
    fun signIn() {
        app.start().signIn()
    }

    /** My IDs from the dashboard's IDs section, once it lists its five rows (laid out, not only handed over). */
    private fun openMyIds(): RecyclerView {
        app.go(app.string(R.string.home_section_ids), R.id.myIdsFragment)
        return app.settle {
            app.activity.findViewById<RecyclerView>(R.id.ids_list)?.takeIf { it.adapter?.itemCount == 5 && !it.hasPendingAdapterUpdates() }
        }
    }

    private val RecyclerView.rows
        get() = (adapter as? ConcatAdapter)?.adapters.orEmpty().flatMap { (it as CredentialListAdapter).currentList }

    private fun titles(list: RecyclerView) = list.rows.map { (it as? CredentialListItem)?.credential?.title ?: "header" }

    /**
     * The card at [position] as laid out, scrolled to where it is out of view: the expired IDs may
     * come first and keep the view when the verified ones are put above them.
     */
    private fun cardView(list: RecyclerView, position: Int): View? = if (list.hasPendingAdapterUpdates()) null else
        list.findViewHolderForAdapterPosition(position)?.itemView ?: null.also { list.scrollToPosition(position) }

    /** The states the card last expanded went through. */
    private val seen = mutableListOf<ExpansionState>()

    /**
     * Taps the card at [position] until it is expanded and shows [shown], which it returns. A fresh
     * copy of the list from the server, arriving between the taps, collapses the cards again: then
     * the taps start over. The card is tapped once each time the lists are laid out anew.
     */
    private fun <T> expand(list: RecyclerView, position: Int, shown: (View) -> T?): T {
        val adapters = (list.adapter as ConcatAdapter).adapters.map { it as CredentialListAdapter }
        var tappedOn: List<List<Any>> = emptyList()
        return app.settle {
            val lists = adapters.map { it.currentList }
            val state = (list.rows[position] as CredentialListItem).state
            if (seen.lastOrNull() != state) seen += state
            val card = cardView(list, position)
            when {
                card == null -> null
                state == ExpansionState.EXPANDED -> card.takeIf { it.findViewById<View>(R.id.content_layout).isVisible }?.let(shown)
                lists.indices.any { lists[it] !== tappedOn.getOrNull(it) } -> null.also { tappedOn = lists; card.performClick() }
                else -> null
            }
        }
    }

    @Test
    fun listsVerifiedThenExpiredIdsAndExpandingOneShowsItsProperties() {
        val list = openMyIds()
        assertEquals(listOf("header", "Military", "Identity", "header", "Teacher"), titles(list))

        // Military is not the last card of its section: one tap selects it, the next expands it.
        val properties = expand(list, 1) { card -> app.views<RecyclerView>(card).singleOrNull()?.adapter?.takeIf { it.itemCount == 4 } }
        assertEquals(listOf(ExpansionState.NONE, ExpansionState.SELECTED, ExpansionState.EXPANDED), seen.takeLast(3))
        // One row of each kind: title, subtitle, inline title, list item.
        assertEquals(listOf(1, 2, 3, 4), (0 until 4).map { properties.getItemViewType(it) })
    }

    @Test
    fun addAnIdListsOnlyTheAddableIdsAndPickingOneComesBackToMyIds() {
        openMyIds()
        app.go(app.string(R.string.title_add_id), R.id.addIdFragment)
        val list = app.settle {
            app.views<RecyclerView>().firstOrNull { (it.adapter as? app.credentials.CredentialListAdapter)?.itemCount == 1 }
        }
        assertEquals(listOf("Student"), (list.adapter as app.credentials.CredentialListAdapter).currentList.map { it.title })

        app.look()
        app.click("Student")
        app.settle { app.at(R.id.myIdsFragment) }
        app.settle { app.activity.findViewById<RecyclerView>(R.id.ids_list)?.takeIf { list -> titles(list).contains("Student") } }
        assertTrue(app.serverGet("v3/credentials").contains(""""title":"Student","subtitle":null,"fullName":null,"status":"ACTIVE""""))
    }

    @Test
    fun anExpiredIdIsVerifiedAgainAndMyIdsReloads() {
        val list = openMyIds()
        // Teacher is the last card of its section, so one tap expands it.
        expand(list, 4) { card -> app.views<Button>(card).singleOrNull() }.performClick()
        assertEquals(listOf(ExpansionState.NONE, ExpansionState.EXPANDED), seen.takeLast(2))
        // Teacher is among the verified cards, above the expired ones' header.
        app.settle { app.activity.findViewById<RecyclerView>(R.id.ids_list)?.takeIf { "Teacher" in titles(it).drop(1).takeWhile { t -> t != "header" } } }
        assertTrue(app.serverGet("v3/credentials").contains(""""title":"Teacher","subtitle":"K-12","fullName":"Jane Doe","status":"ACTIVE""""))
    }

    @Test
    fun theCardsFollowTheAccelerometer() {
        val sensors = app.activity.getSystemService(SensorManager::class.java)
        val accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER)
        shadowOf(sensors).addSensor(accelerometer)
        val list = openMyIds()
        val title = app.views<TextView>(app.settle { cardView(list, 1) }).first()

        // x = 4.9 (half of g) highlights slot 15 of the card's 20-colour gradient.
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder(accelerometer, floatArrayOf(4.9f, 0f, 9.8f)).build())
        val colors = app.settle { (title.background as? GradientDrawable)?.colors?.takeIf { it[15] != it[0] } }
        assertEquals(colors[14], colors[16])
    }
}
