package app.navigation

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

// Directions for navigation actions, named by their action resource id.
class NavigationActions private constructor() {
    /**
     * Each factory builds new directions that carry only the action id and no arguments. The id
     * must match an action in the navigation graph, or navigating with it fails.
     */
    companion object {
        fun action2131361875(): NavDirections = ActionOnlyNavDirections(2131361875)

        fun action2131361876(): NavDirections = ActionOnlyNavDirections(2131361876)

        fun action2131361877(): NavDirections = ActionOnlyNavDirections(2131361877)

        fun action2131361878(): NavDirections = ActionOnlyNavDirections(2131361878)

        fun action2131361879(): NavDirections = ActionOnlyNavDirections(2131361879)

        fun action2131361880(): NavDirections = ActionOnlyNavDirections(2131361880)

        fun action2131361881(): NavDirections = ActionOnlyNavDirections(2131361881)

        fun action2131361882(): NavDirections = ActionOnlyNavDirections(2131361882)
    }
}
