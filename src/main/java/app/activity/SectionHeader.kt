/*
 * A list row that marks the start of a run of activities sharing one time group.
 */
package app.activity

import me.id.wallet.data.model.common.TimeGroup

internal data class SectionHeader(
    val timeGroup: TimeGroup
) : ActivityItem()
