package personalinfo

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import me.id.wallet.R

/** Directions from the personal info screen. */
object ProfileNavigation {
    /** The account's email addresses. */
    fun openAccountSettings(): NavDirections = ActionOnlyNavDirections(R.id.action_personalInfoFragment_to_myEmailsFragment)
}
