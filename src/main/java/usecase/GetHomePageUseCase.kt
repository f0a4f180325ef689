/*
 * Observes the HomePage held by AccountPreferencesRepository and exposes it as StoreResponse
 * states through the FlowUseCase base and its dispatcher.
 */
package usecase

import app.usecase.FlowUseCase
import account.AccountPreferencesRepository
import com.dropbox.android.external.store4.StoreResponse
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import me.id.wallet.data.model.HomePage

class GetHomePageUseCase(
    private val accountPreferencesRepository: AccountPreferencesRepository,
    dispatcher: CoroutineDispatcher
) : FlowUseCase<GetHomePageUseCase.Params, HomePage>(dispatcher) {

    /**
     * The value type is a non-null HomePage; forceRefresh is forwarded to observeHomePage
     * unchanged.
     */
    override fun load(params: Params): Flow<StoreResponse<HomePage>> = accountPreferencesRepository.observeHomePage(params.forceRefresh)

    data class Params(val forceRefresh: Boolean)
}
