/*
 * Listens on a NavController and, on each destination change, sets the bottom bar's visibility by
 * looking the new destination id up in a fixed set.
 */
package navigation

import android.os.Bundle
import android.view.View
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import com.google.android.material.bottomnavigation.BottomNavigationView

/**
 * Shows the bottom navigation on the top-level destinations and hides it everywhere else.
 */
class TopLevelDestinationListener(
    private val topLevelDestinationIds: Set<Int>,
    private val navView: BottomNavigationView
) : NavController.OnDestinationChangedListener {

    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?
    ) {
        // GONE rather than INVISIBLE, so the hidden bar takes no layout space.
        navView.visibility =
            if (destination.id in topLevelDestinationIds) View.VISIBLE else View.GONE
    }
}
