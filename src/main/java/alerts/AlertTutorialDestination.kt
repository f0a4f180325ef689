package alerts

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import me.id.wallet.R

/** Where a tutorial alert leads: the alert tutorial. */
object AlertTutorialDestination {
    fun directions(): NavDirections = ActionOnlyNavDirections(R.id.action_notificationAlertsListFragment_to_tutorialFragment)
}
