/*
 * Builds navigation directions that carry only an action id from R and no arguments, one each for
 * sign-in, my IDs, preferences and help.
 */
package app.profile

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import me.id.wallet.R

class ProfileDirections {

    /**
     * Companion factories let callers build directions without an instance.
     */
    companion object {

        fun toSignIn(): NavDirections = ActionOnlyNavDirections(R.id.actionToSignIn)

        fun toMyIds(): NavDirections = ActionOnlyNavDirections(R.id.actionToMyIds)

        fun toPreferences(): NavDirections = ActionOnlyNavDirections(R.id.actionToPreferences)

        fun toHelp(): NavDirections = ActionOnlyNavDirections(R.id.actionToHelp)
    }
}
