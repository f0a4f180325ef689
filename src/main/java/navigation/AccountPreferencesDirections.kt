package navigation

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import app.di.FirstNavigation
import app.di.SecondNavigation
import me.id.wallet.R

/**
 * The account preferences screen's two rows, the default home page and the email subscriptions, and its
 * toolbar's close account.
 */
object AccountPreferencesDirections {
    fun actionToFirstScreen(): NavDirections = FirstNavigation.getAction()

    fun actionToSecondScreen(): NavDirections = SecondNavigation.getAction()

    fun actionToCloseAccount(): NavDirections =
        ActionOnlyNavDirections(R.id.action_accountPreferencesFragment_to_closeAccountFragment)
}
