package me.id.wallet.ui.common

import androidx.navigation.NavDirections

/**
 * Navigation as the screens use it (BaseFragment.navigationHelper, MainActivity).
 */
interface ScreenNavigator {
    fun navigate(directions: NavDirections)

    /** Same as [navigate]. */
    fun navigateTo(directions: NavDirections)

    fun navigateUp(): Boolean

    /** Goes back to the previous screen. */
    fun navigateBack()

    fun popBackStack(): Boolean

    /** Pops every screen above the start destination. */
    fun clearStack()

    /** True when there is a screen to go back to. */
    fun canNavigate(): Boolean

    /** True when there is no screen to go back to. */
    fun isEmpty(): Boolean

    /** True when the previous screen handed this one a result that is still unread. */
    fun hasPendingChanges(): Boolean

    /** True when the screen may offer going back (same as [canNavigate]). */
    fun isMoreSessionFeatureEnabled(): Boolean
}
