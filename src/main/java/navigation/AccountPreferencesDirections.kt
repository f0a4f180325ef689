package navigation

import androidx.navigation.NavDirections
import app.di.FirstNavigation
import app.di.SecondNavigation

/**
 * The account preferences screen's two rows: the default home page and the email subscriptions.
 */
object AccountPreferencesDirections {
    fun actionToFirstScreen(): NavDirections = FirstNavigation.getAction()

    fun actionToSecondScreen(): NavDirections = SecondNavigation.getAction()
}
