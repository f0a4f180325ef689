package me.id.wallet.ui.screens.activity

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.activity.ActivityAdapter
import app.activity.Item
import app.activity.SectionHeader
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.File
import java.time.Instant
import java.time.temporal.ChronoUnit
import me.id.wallet.R
import me.id.wallet.data.model.common.TimeGroup
import me.id.wallet.ui.screens.OnboardedApp
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ActivityTest {
    @get:Rule
    val folder = TemporaryFolder()

    /** The seed with its first three activities an hour old, so they head a "today" section. */
    private fun seedWithRecentActivities(): String {
        val seed = JsonParser.parseString(File("stubs/fakeserver/seed.json").readText()).asJsonObject
        val recent = Instant.now().minus(1, ChronoUnit.HOURS).truncatedTo(ChronoUnit.SECONDS).toString()
        seed.getAsJsonArray("activities").take(3).forEach { (it as JsonObject).addProperty("timestamp", recent) }
        return folder.newFile("seed.json").apply { writeText(seed.toString()) }.path
    }

    /** The rows of the first activity list whose rows pass [rows]. */
    private fun OnboardedApp.listWhere(rows: (List<Any>) -> Boolean): List<Any> = waitFor {
        views<RecyclerView>().mapNotNull { (it.adapter as? ActivityAdapter)?.snapshot()?.items }.firstOrNull(rows)
    }

    /** A row as the test reads it: a header's time group or an activity's type. */
    private fun label(row: Any) = when (row) {
        is SectionHeader -> row.timeGroup.name
        else -> (row as Item).activity.type
    }

    @Test
    fun tabsListThePagedActivitiesUnderTimeHeadersAndFilterByType() {
        OnboardedApp(seedWithRecentActivities()).use { app ->
            app.nav.navigate(R.id.activityFragment)
            // All 36 activities: the first page holds 30, the second the rest.
            val all = app.listWhere { it.size == 38 }.map(::label)
            assertEquals(listOf("TODAY", "Sign In", "Multi-Factor", "Verification", "ALL_TIME"), all.take(5))
            assertEquals(36, all.count { it != "TODAY" && it != "ALL_TIME" })

            app.waitFor { app.views<ViewPager2>().singleOrNull() }.currentItem = 1
            val signIns = app.listWhere { rows -> rows.size == 18 && rows.all { label(it) in setOf("TODAY", "ALL_TIME", "Sign In", "Multi-Factor") } }
            assertEquals(16, signIns.count { it is Item })
        }
    }

    @Test
    fun theTimeRangeChoiceKeepsOnlyActivitiesWithinIt() {
        OnboardedApp(seedWithRecentActivities()).use { app ->
            app.nav.navigate(R.id.activityFragment)
            app.listWhere { it.size == 38 }

            ViewModelProvider(app.activity)[ActivityViewModel::class.java].setTimeGroup(TimeGroup.TODAY)
            assertEquals(listOf("TODAY", "Sign In", "Multi-Factor", "Verification"), app.listWhere { it.size == 4 }.map(::label))
        }
    }
}
