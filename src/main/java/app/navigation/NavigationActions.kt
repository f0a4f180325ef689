package app.navigation

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import me.id.wallet.R

// Directions of the home screen's actions; the ids are action_home_to_* of the navigation graph, whose
// names (activities, alerts, credentials, help, profile, rate_app, security, settings) sort in id order.
class NavigationActions private constructor() {
    /**
     * Each factory builds new directions that carry only the action id and no arguments. The id
     * must match an action in the navigation graph, or navigating with it fails.
     */
    companion object {
        fun openActivities(): NavDirections = ActionOnlyNavDirections(R.id.action_home_to_activities)

        fun openAlerts(): NavDirections = ActionOnlyNavDirections(R.id.action_home_to_alerts)

        fun openCredentials(): NavDirections = ActionOnlyNavDirections(R.id.action_home_to_credentials)

        fun openHelp(): NavDirections = ActionOnlyNavDirections(R.id.action_home_to_help)

        fun openProfile(): NavDirections = ActionOnlyNavDirections(R.id.action_home_to_profile)

        fun rateApp(): NavDirections = ActionOnlyNavDirections(R.id.action_home_to_rate_app)

        fun openSecurity(): NavDirections = ActionOnlyNavDirections(R.id.action_home_to_security)

        fun openSettings(): NavDirections = ActionOnlyNavDirections(R.id.action_home_to_settings)
    }
}
