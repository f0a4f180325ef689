package bottomsheet

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import me.id.wallet.R

/** Destinations My IDs opens over itself. */
object BottomSheetDestinations {
    /** Shown once an expired ID was verified again. */
    val reverifiedInfo: NavDirections = ActionOnlyNavDirections(R.id.action_reverified_info)
}
