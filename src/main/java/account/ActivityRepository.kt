/*
 * Loads activity pages from the remote source through a Store keyed by ActivitiesKey that has no
 * separate source of truth and is wrapped with clearWhen on the session's signals. getLastActivity
 * reads page 0 of all activities and reduces it to its newest entry, while createActivityGroup
 * builds a paging source that talks to the remote source directly, bypassing the store.
 */
package account

import activity.ActivityRepository as ActivityRemoteSource
import com.dropbox.android.external.store4.Fetcher
import com.dropbox.android.external.store4.StoreBuilder
import com.dropbox.android.external.store4.StoreRequest
import com.dropbox.android.external.store4.StoreResponse
import extensions.clearWhen
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import me.id.wallet.data.model.Activity
import me.id.wallet.data.model.common.TimeGroup
import me.id.wallet.data.model.service.ActivityFilterType
import paging.ActivitiesRemotePagingSource

class ActivityRepository(
    sessionStateManager: SessionEvents,
    private val activityRemoteSource: ActivityRemoteSource,
) {
    private val activityStore = StoreBuilder
        .from(
            fetcher = Fetcher.of { key: ActivitiesKey ->
                activityRemoteSource.loadActivities(key.filterType, key.pageNumber, key.pageSize)

            }
        ).build()
        .clearWhen(sessionStateManager.signals)

    fun getLastActivity(forceRefresh: Boolean): Flow<StoreResponse<Activity?>> {
        return activityStore.stream(StoreRequest.cached(ActivitiesKey(
            filterType = ActivityFilterType.ALL,
            pageNumber = 0
        ), forceRefresh)).map {
            // Data keeps its origin but carries only the first activity of the page, or null when
            // the page is empty; every other response passes through unchanged.
            when (it) {
                is StoreResponse.Data -> StoreResponse.Data(it.value.firstOrNull(), it.origin)
                is StoreResponse.Loading -> it
                is StoreResponse.NoNewData -> it
                is StoreResponse.Error -> it
            }
        }
    }

    fun createActivityGroup(activityFilterType: ActivityFilterType, timeGroup: TimeGroup): ActivitiesRemotePagingSource {
        return ActivitiesRemotePagingSource(activityFilterType, activityRemoteSource, timeGroup)
    }
}
