package me.id.wallet.ui.screens.logins

import androidx.recyclerview.widget.RecyclerView
import db.LoginAdapter
import me.id.wallet.R
import me.id.wallet.ui.screens.signandsecurity.SecurityApp
import org.junit.Assert.assertEquals
import org.junit.Ignore
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
@Ignore("waits for the start: AppBase, AppComponentImpl and DataBinderMapperImpl in the build (tools/sources/06-start.txt)")
class LoginsTest {
    /** The names listed once the list shows [size] logins. */
    private fun SecurityApp.listed(size: Int) = waitFor {
        views(RecyclerView::class.java).mapNotNull { it.adapter as? LoginAdapter }.singleOrNull()
            ?.currentList?.takeIf { it.size == size }?.map { it.name }
    }

    @Test
    fun theListShowsOnlyActiveLogins(): Unit = SecurityApp().use { app ->
        app.nav.navigate(R.id.myLoginFragment)
        assertEquals(listOf("Wallet account", "Google", "Facebook"), app.listed(3))
    }

    @Test
    fun connectingListsTheInactiveOnesAndConnectsOne(): Unit = SecurityApp().use { app ->
        app.nav.navigate(R.id.myLoginFragment)
        app.listed(3)
        app.click(app.activity.getString(R.string.my_logins_connect))
        assertEquals(listOf("LinkedIn", "DS Logon"), app.listed(2))
        app.click("LinkedIn")
        app.waitUntil { app.nav.currentDestination?.id == R.id.myLoginFragment }
    }

    @Test
    fun disconnectingRemovesTheLoginFromTheList(): Unit = SecurityApp().use { app ->
        app.nav.navigate(R.id.myLoginFragment)
        app.listed(3)
        app.click("Google")
        app.click(app.activity.getString(R.string.login_info_delete))
        app.click(app.activity.getString(R.string.login_info_dialog_delete_login_success_button))
        app.waitFor { app.nav.currentDestination?.takeIf { it.id == R.id.myLoginFragment } }
        assertEquals(listOf("Wallet account", "Facebook"), app.listed(2))
    }
}
