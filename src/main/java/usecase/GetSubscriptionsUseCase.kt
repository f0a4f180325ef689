package usecase

import account.AccountPreferencesRepository
import app.usecase.FlowUseCase
import e2.m
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import me.id.wallet.data.model.Subscription

class GetSubscriptionsUseCase(
    private val accountPreferencesRepository: AccountPreferencesRepository,
    dispatcher: CoroutineDispatcher,
) : FlowUseCase<GetSubscriptionsUseCase.Params, List<Subscription>>(dispatcher) {

    /**
     * forceRefresh goes straight to the repository. This use case adds no filtering or mapping to
     * the emitted subscriptions.
     */
    override fun execute(
        params: GetSubscriptionsUseCase.Params
    ): Flow<m<List<Subscription>>> =
        accountPreferencesRepository.observeSubscriptions(params.forceRefresh)

    data class Params(val forceRefresh: Boolean)

}
