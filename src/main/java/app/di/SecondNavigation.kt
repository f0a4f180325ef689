/*
 * Builds argument-free navigation directions for the second_next_action action.
 */
package app.di

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import me.id.wallet.R

class SecondNavigation {
    companion object {
        fun getAction(): NavDirections {
            return ActionOnlyNavDirections(R.id.second_next_action)
        }
    }
}
