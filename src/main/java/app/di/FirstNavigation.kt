/*
 * Builds argument-free navigation directions for the first_next_action action.
 */
package app.di

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import me.id.wallet.R

class FirstNavigation {
    companion object {
        fun getAction(): NavDirections {
            return ActionOnlyNavDirections(R.id.first_next_action)
        }
    }
}
