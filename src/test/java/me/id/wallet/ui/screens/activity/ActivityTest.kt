package me.id.wallet.ui.screens.activity

import androidx.recyclerview.widget.RecyclerView
import app.activity.ActivityAdapter
import app.activity.Item
import app.activity.SectionHeader
import com.google.gson.JsonObject
import java.time.Instant
import java.time.temporal.ChronoUnit
import me.id.wallet.R
import me.id.wallet.ui.screens.WalletApp
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The activity history: tabs, time headers, paging and the time range. */
@RunWith(RobolectricTestRunner::class)
class ActivityTest {
    /** The seed with its first three activities an hour old, so they head a "today" section. */
    @get:Rule
    val app = WalletApp(WalletApp.seed { seed ->
        val recent = Instant.now().minus(1, ChronoUnit.HOURS).truncatedTo(ChronoUnit.SECONDS).toString()
        seed.getAsJsonArray("activities").take(3).forEach { (it as JsonObject).addProperty("timestamp", recent) }
    })

    /** Signed in, the history opened from the dashboard's "See all". */
    @Before
    fun openActivity() {
        app.start().signIn().go(app.string(R.string.home_see_all_activity), R.id.activityFragment)
    }

    /** The rows of the first activity list whose rows pass [rows]. */
    private fun listWhere(rows: (List<Any>) -> Boolean): List<Any> = app.settle {
        app.views<RecyclerView>().mapNotNull { (it.adapter as? ActivityAdapter)?.snapshot()?.items }.firstOrNull(rows)
    }

    /** A row as the test reads it: a header's time group or an activity's type. */
    private fun label(row: Any) = when (row) {
        is SectionHeader -> row.timeGroup.name
        else -> (row as Item).activity.type
    }

    @Test
    fun tabsListThePagedActivitiesUnderTimeHeadersAndFilterByType() {
        // All 36 activities: the first page holds 30, the second the rest.
        val all = listWhere { it.size == 38 }.map(::label)
        assertEquals(listOf("TODAY", "Sign In", "Multi-Factor", "Verification", "ALL_TIME"), all.take(5))
        assertEquals(36, all.count { it != "TODAY" && it != "ALL_TIME" })

        app.click(app.string(R.string.id_sign_in_with_id))
        val signIns = listWhere { rows -> rows.size == 18 && rows.all { label(it) in setOf("TODAY", "ALL_TIME", "Sign In", "Multi-Factor") } }
        assertEquals(16, signIns.count { it is Item })
    }

    @Test
    fun theTimeRangeChoiceKeepsOnlyActivitiesWithinIt() {
        listWhere { it.size == 38 }
        app.click(app.string(R.string.activity_time_all))
        app.click(app.string(R.string.time_group_today))
        assertEquals(listOf("TODAY", "Sign In", "Multi-Factor", "Verification"), listWhere { it.size == 4 }.map(::label))
    }
}
