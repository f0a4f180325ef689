package me.id.wallet.ui.screens.dashboard.menu.profile

/** The personal info screen's actions: back (hasPendingChanges) and the email row (openAccountSettings). */
interface ProfileActionListener {
    fun hasPendingChanges(): Boolean

    fun openAccountSettings()
}
