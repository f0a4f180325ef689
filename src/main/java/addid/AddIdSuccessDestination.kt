package addid

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import me.id.wallet.R

/** Where adding an ID leads once the sign-in flow succeeded. */
object AddIdSuccessDestination {
    fun directions(): NavDirections = ActionOnlyNavDirections(R.id.action_addIdFragment_to_myIdsFragment)
}
