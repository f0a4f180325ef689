/*
 * Forwards each navigation call to the one NavController it wraps, so back, up and the stack
 * checks all read the same back stack.
 */
package me.id.wallet.ui.common

import androidx.navigation.NavController
import androidx.navigation.NavDirections
import me.id.wallet.R

/**
 * [ScreenNavigator] over a [NavController].
 */
open class NavControllerHelper(private val navController: NavController) : ScreenNavigator {

    override fun navigate(directions: NavDirections) = navController.navigate(directions)

    override fun navigateTo(directions: NavDirections) = navigate(directions)

    override fun navigateUp(): Boolean = navController.navigateUp()

    override fun navigateBack() {
        navController.popBackStack()
    }

    override fun popBackStack(): Boolean = navController.popBackStack()

    override fun clearStack() {
        // With inclusive set to false, the verifications destination stays on the stack and only
        // the screens above it are popped.
        navController.popBackStack(R.id.verificationsFragment, false)
    }

    /**
     * This is false at the start destination, where nothing lies beneath the current entry.
     */
    override fun canNavigate(): Boolean = navController.previousBackStackEntry != null

    override fun isEmpty(): Boolean = !canNavigate()
}
