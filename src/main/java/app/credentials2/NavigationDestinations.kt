/*
 * Builds the navigation action to the R.id.navigation_balan destination, which carries no
 * arguments.
 */
package app.credentials2

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import me.id.wallet.R

class NavigationDestinations {

    companion object {

        fun getNavigateAction(): NavDirections = ActionOnlyNavDirections(R.id.navigation_balan)

    }

}
