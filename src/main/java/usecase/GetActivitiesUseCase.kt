/*
 * Turns a stream of time groups into a stream of paged activities for one filter type. Each new
 * time group builds a fresh Pager whose paging source comes from the activity repository, and
 * flatMapLatest cancels the previous pager's flow once the group changes.
 */
package usecase

import account.ActivityRepository
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import app.usecase.FlowCoroutineUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import me.id.wallet.data.model.Activity
import me.id.wallet.data.model.common.TimeGroup
import me.id.wallet.data.model.service.ActivityFilterType

class GetActivitiesUseCase(
    private val activityRepository: ActivityRepository,
    dispatcher: CoroutineDispatcher,
) : FlowCoroutineUseCase<GetActivitiesUseCase.Params, PagingData<Activity>>(dispatcher) {
    data class Params(
        val filterType: ActivityFilterType,
        val timeGroup: Flow<TimeGroup>,
    )

    override fun createFlow(params: Params) =
        params.timeGroup
            .distinctUntilChanged()
            .flatMapLatest { timeGroup ->
                Pager(
                    // The source turns page numbers into offsets, so every load must have the same size.
                    config = PagingConfig(pageSize = 30, initialLoadSize = 30),
                    pagingSourceFactory = {
                        activityRepository.createActivityGroup(
                            activityFilterType = params.filterType,
                            timeGroup = timeGroup,
                        )
                    },
                ).flow
            }
}
