package me.id.wallet.ui.screens.dashboard.menu.email.list

import app.decor.ActionCallback
import me.id.wallet.data.model.Email

/** The email list's actions: back (onNavigateBack), the add menu item, pull to refresh, one email. */
interface EmailsActionListener {
    fun onNavigateBack(): Boolean

    fun createNavigationAction(): ActionCallback

    fun refreshEmails()

    fun openEmail(email: Email)
}
