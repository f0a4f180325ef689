/*
 * Exposes UserFactors from FactorRepository.getFactors as StoreResponse states through the
 * FlowUseCase base and its dispatcher.
 */
package usecase

import app.usecase.FlowUseCase
import account.FactorRepository
import com.dropbox.android.external.store4.StoreResponse
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import me.id.wallet.data.model.UserFactors

class GetUserFactorsUseCase(
    private val factorRepository: FactorRepository,
    dispatcher: CoroutineDispatcher
) : FlowUseCase<GetUserFactorsUseCase.Params, UserFactors>(dispatcher) {

    // forceRefresh is not passed on; the repository's default is used
    override fun load(params: Params): Flow<StoreResponse<UserFactors>> = factorRepository.getFactors()

    /**
     * Callers must still build Params with forceRefresh, though load never reads the flag.
     */
    data class Params(val forceRefresh: Boolean)
}
