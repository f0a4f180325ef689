/*
 * Streams the list of Reason values from observeCloseAccountReasons on UserAccountRepository as
 * StoreResponse states, through the FlowUseCase base and its dispatcher.
 */
package usecase

import app.usecase.FlowUseCase
import account.UserAccountRepository
import com.dropbox.android.external.store4.StoreResponse
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import me.id.wallet.data.model.Reason

class GetReasonsUseCase(
    private val userAccountRepository: UserAccountRepository,
    dispatcher: CoroutineDispatcher
) : FlowUseCase<GetReasonsUseCase.Params, List<Reason>>(dispatcher) {

    /**
     * Returns the repository flow unmapped, forwarding forceRefresh.
     */
    override fun load(params: Params): Flow<StoreResponse<List<Reason>>> = userAccountRepository.observeCloseAccountReasons(params.forceRefresh)

    data class Params(val forceRefresh: Boolean)
}
