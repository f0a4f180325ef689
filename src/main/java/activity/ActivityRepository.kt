/*
 * Fetches one page of activities by passing the filter, page number and page size straight to the
 * activity API.
 */
package activity

import api.ActivityApi
import me.id.wallet.data.model.Activity
import me.id.wallet.data.model.service.ActivityFilterType

class ActivityRepository(
    private val activityServiceApi: ActivityApi,
) {

    suspend fun loadActivities(activityFilterType: ActivityFilterType, pageNumber: Int, pageSize: Int): List<Activity> {
        return activityServiceApi.getActivities(activityFilterType, pageNumber, pageSize)
    }
}
