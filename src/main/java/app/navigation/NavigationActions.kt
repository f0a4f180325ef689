package app.navigation

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

// Directions of the home screen's actions; the ids are action_home_to_* of the navigation graph, whose
// names (activities, alerts, credentials, help, profile, rate_app, security, settings) sort in id order.
class NavigationActions private constructor() {
    /**
     * Each factory builds new directions that carry only the action id and no arguments. The id
     * must match an action in the navigation graph, or navigating with it fails.
     */
    companion object {
        fun openActivities(): NavDirections = ActionOnlyNavDirections(2131361875)

        fun openAlerts(): NavDirections = ActionOnlyNavDirections(2131361876)

        fun openCredentials(): NavDirections = ActionOnlyNavDirections(2131361877)

        fun openHelp(): NavDirections = ActionOnlyNavDirections(2131361878)

        fun openProfile(): NavDirections = ActionOnlyNavDirections(2131361879)

        fun rateApp(): NavDirections = ActionOnlyNavDirections(2131361880)

        fun openSecurity(): NavDirections = ActionOnlyNavDirections(2131361881)

        fun openSettings(): NavDirections = ActionOnlyNavDirections(2131361882)
    }
}
