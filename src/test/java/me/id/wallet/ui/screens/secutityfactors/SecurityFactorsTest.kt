/*
 * Opens the security factors screen through sign-in & security, checks the list held by the
 * FactorItemAdapter and enrolls one factor from its row. Each read waits with settle: first for
 * the list view, then for five factors, then for the row at position 2 to be bound. After the tap,
 * the row is read again and the server's factors response is checked for the new enrollment.
 */
package me.id.wallet.ui.screens.secutityfactors

import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import factors.FactorItemAdapter
import me.id.wallet.R
import me.id.wallet.data.model.FactorType
import me.id.wallet.ui.screens.WalletApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The security factors. */
@RunWith(RobolectricTestRunner::class)
class SecurityFactorsTest {
    @get:Rule
    val app = WalletApp()

    @Test
    fun theEnrollableFactorsAreListedAndEnrollingOneReloadsThem() {
        app.start().signIn()
            .go(app.string(R.string.home_section_logins), R.id.signInAndSecurityFragment)
            .go(app.string(R.string.sign_in_security_factors), R.id.securityFactorsFragment)
        val list = app.settle { app.views<RecyclerView>().firstOrNull { it.adapter is FactorItemAdapter } }
        val adapter = list.adapter as FactorItemAdapter
        val shown = app.settle { adapter.currentList.takeIf { it.size == 5 } }
        assertEquals(listOf(FactorType.GENERATOR, FactorType.PUSH, FactorType.FIDOKEY, FactorType.PHONE, FactorType.YUBIKEY), shown.map { it.type })
        app.settle { app.texts().contains(app.string(R.string.security_factors_enabled)) }

        // The security key is not enrolled: its action enrolls it, then the factors are fetched again.
        val added = app.string(R.string.factor_item_enrolled_date, "").trim()
        // Position 2 is FIDOKEY in the order asserted above.
        val row = app.settle { list.findViewHolderForAdapterPosition(2)?.itemView }
        assertFalse(app.texts(row).any { it.startsWith(added) })
        // The first image with a click listener is taken as the row's action.
        app.click(app.views<ImageView>(row).first { it.hasOnClickListeners() })
        app.settle { list.findViewHolderForAdapterPosition(2)?.itemView?.let { app.texts(it) }?.any { it.startsWith(added) } }
        assertTrue(app.serverGet("factors").contains(""""fidokey":{"enrolled":[{"id":"fidokey-1","name":"Security key""""))
    }
}
