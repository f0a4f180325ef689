package app.timegroups

import me.id.wallet.R
import me.id.wallet.data.model.common.TimeGroup

/** The label of a time group, as the activity headers and the time-range choice show it. */
fun TimeGroup.timeGroupToTextRes(): Int = when (this) {
    TimeGroup.TODAY -> R.string.time_group_today
    TimeGroup.THIS_WEEK -> R.string.time_group_this_week
    TimeGroup.THIS_MONTH -> R.string.time_group_this_month
    TimeGroup.THIS_YEAR -> R.string.time_group_this_year
    TimeGroup.ALL_TIME -> R.string.time_group_all_time
}
