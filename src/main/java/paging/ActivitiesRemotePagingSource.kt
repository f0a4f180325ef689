/*
 * Loads activities of one filter type from ActivityRepository, page by page, and keeps only those
 * whose time group compares at or below filterTimeGroup. Pages are keyed by a zero-based page
 * index and only move forward.
 */
package paging

import activity.ActivityRepository
import androidx.paging.PagingSource
import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import androidx.paging.PagingState
import me.id.wallet.data.model.Activity
import me.id.wallet.data.model.common.TimeGroup
import me.id.wallet.data.model.common.toTimeGroup
import me.id.wallet.data.model.service.ActivityFilterType
import timber.log.Timber

class ActivitiesRemotePagingSource(
    private val activityFilterType: ActivityFilterType,
    private val activityRemoteSource: ActivityRepository,
    private var filterTimeGroup: TimeGroup,
) : PagingSource<Int, Activity>() {

    /**
     * Derives the group from the activity's timestamp on each access, so the filter compares a
     * fresh value for every item.
     */
    private val Activity.timeGroup: TimeGroup
        get() = timestamp.toTimeGroup()

    override suspend fun load(
        params: LoadParams<Int>,
    ): LoadResult<Int, Activity> {
        return try {
            // A null key marks the first load, and also a refresh because getRefreshKey returns
            // null, so both start at page 0.
            val page = params.key ?: 0
            val pagedResults = activityRemoteSource.loadActivities(
                activityFilterType,
                page,
                params.loadSize,
            )
            val filteredResults = pagedResults.filter { activity ->
                activity.timeGroup <= filterTimeGroup
            }
            LoadResult.Page(
                data = filteredResults,
                prevKey = null,
                nextKey = if (filteredResults.size == params.loadSize) {
                    page + 1
                } else {
                    null
                },
            )
        } catch (e: Exception) {
            // Any exception is logged and turned into LoadResult.Error instead of being thrown to
            // the paging library.
            Timber.e(e, "Activities couldn't be fetched")
            LoadResult.Error(e)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, Activity>): Int? {
        return null
    }
}
