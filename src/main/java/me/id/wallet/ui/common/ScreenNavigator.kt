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

    /** Pops every screen above the dashboard. */
    fun clearStack()

    /** True when there is a screen to go back to. */
    fun canNavigate(): Boolean

    /** True when there is no screen to go back to. */
    fun isEmpty(): Boolean
}
