package me.id.wallet.ui.screens.secutityfactors

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import factors.FactorItemAdapter
import me.id.wallet.R
import me.id.wallet.data.model.FactorType
import me.id.wallet.ui.screens.signandsecurity.SecurityApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Ignore
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
@Ignore("waits for the start: AppBase, AppComponentImpl and DataBinderMapperImpl in the build (tools/sources/06-start.txt)")
class SecurityFactorsTest {
    @Test
    fun theEnrollableFactorsAreListedAndEnrollingOneReloadsThem(): Unit = SecurityApp().use { app ->
        app.nav.navigate(R.id.securityFactorsFragment)
        val list = app.waitFor { app.views(RecyclerView::class.java).firstOrNull { it.adapter is FactorItemAdapter } }
        val adapter = list.adapter as FactorItemAdapter
        val shown = app.waitFor { adapter.currentList.takeIf { it.size == 5 } }
        assertEquals(listOf(FactorType.GENERATOR, FactorType.PUSH, FactorType.FIDOKEY, FactorType.PHONE, FactorType.YUBIKEY), shown.map { it.type })
        assertTrue(app.texts().contains(app.activity.getString(R.string.security_factors_enabled)))

        // The security key is not enrolled: its action enrolls it, then the factors are fetched again.
        val row = app.waitFor { list.findViewHolderForAdapterPosition(2)?.itemView }
        rowViews(row).filterIsInstance<ImageView>().first { it.hasOnClickListeners() }.performClick()
        app.waitUntil { adapter.currentList !== shown && adapter.currentList.size == 5 }
    }

    private fun rowViews(view: View): List<View> =
        listOf(view) + ((view as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { rowViews(g.getChildAt(it)) } } ?: emptyList())
}
