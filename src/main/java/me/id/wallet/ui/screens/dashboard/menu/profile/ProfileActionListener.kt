package me.id.wallet.ui.screens.dashboard.menu.profile

/** The personal info screen's actions: back (onNavigateBack) and the email row (openAccountSettings). */
interface ProfileActionListener {
    fun onNavigateBack(): Boolean

    fun openAccountSettings()
}
