/*
 * Derives an activity's time group from its timestamp; the adapter uses it to decide where section
 * headers go.
 */
package app.activity

import me.id.wallet.data.model.Activity
import me.id.wallet.data.model.common.TimeGroup
import me.id.wallet.data.model.common.toTimeGroup

internal val Activity.timeGroupOf: TimeGroup get() = computeTimeGroup()

private fun Activity.computeTimeGroup(): TimeGroup = timestamp.toTimeGroup()
