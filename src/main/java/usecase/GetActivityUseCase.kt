/*
 * Streams the last Activity from ActivityRepository as StoreResponse states, passing the
 * dispatcher to the FlowUseCase base.
 */
package usecase

import app.usecase.FlowUseCase
import account.ActivityRepository
import com.dropbox.android.external.store4.StoreResponse
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import me.id.wallet.data.model.Activity

class GetActivityUseCase(
    private val activityRepository: ActivityRepository,
    dispatcher: CoroutineDispatcher
) : FlowUseCase<GetActivityUseCase.Params, Activity?>(dispatcher) {

    /**
     * The flag is passed straight through; a Data state may hold null, which callers must handle.
     */
    override fun load(params: Params): Flow<StoreResponse<Activity?>> = activityRepository.getLastActivity(params.forceRefresh)

    data class Params(val forceRefresh: Boolean)
}
