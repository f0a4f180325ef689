/*
 * Supplies navigation directions for six actions, each an action-only direction that carries no
 * arguments.
 */
package app.mfa

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import me.id.wallet.R

class MfaNavActions {

    companion object {

        /**
         * This is a getter, not a stored value, so every read creates a new
         * ActionOnlyNavDirections for the action id.
         */
        val actionOne: NavDirections
            get() = ActionOnlyNavDirections(R.id.action_one)

        val actionTwo: NavDirections
            get() = ActionOnlyNavDirections(R.id.action_two)

        val actionThree: NavDirections
            get() = ActionOnlyNavDirections(R.id.action_three)

        val actionFour: NavDirections
            get() = ActionOnlyNavDirections(R.id.action_four)

        val actionFive: NavDirections
            get() = ActionOnlyNavDirections(R.id.action_five)

        val actionSix: NavDirections
            get() = ActionOnlyNavDirections(R.id.action_six)

    }

}
