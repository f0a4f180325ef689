/*
 * Builds the navigation actions used around onboarding, taking home from SecondNavigation and
 * wrapping fixed action ids without arguments.
 */
package app.onboarding

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import app.di.SecondNavigation
import me.id.wallet.R

class OnboardingNavDirections {

    companion object {

        fun homeAction(): NavDirections {
            return SecondNavigation.getAction()
        }
        /**
         * Carries no arguments; the navigation graph decides where this action leads.
         */
        fun completeAction() = ActionOnlyNavDirections (R.id.action_complete)

        /** Opens onboarding from any screen (MainActivity, SplashFragment). */
        fun onboardingAction() = ActionOnlyNavDirections(R.id.action_onboarding)
    }
}
