/*
 * Identifies one page of activities by filter and page number, with 30 items per page by default.
 */
package account

import me.id.wallet.data.model.service.ActivityFilterType

data class ActivitiesKey(
    val filterType: ActivityFilterType,
    val pageNumber: Int,
    val pageSize: Int = 30
)
