/*
 * Streams the user's subscriptions from AccountPreferencesRepository as StoreResponse values.
 * FlowUseCase receives them on the given dispatcher.
 */
package usecase

import account.AccountPreferencesRepository
import app.usecase.FlowUseCase
import com.dropbox.android.external.store4.StoreResponse
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import me.id.wallet.data.model.Subscription

class GetSubscriptionsUseCase(
    private val accountPreferencesRepository: AccountPreferencesRepository,
    dispatcher: CoroutineDispatcher,
) : FlowUseCase<GetSubscriptionsUseCase.Params, List<Subscription>>(dispatcher) {

    override fun load(
        params: GetSubscriptionsUseCase.Params
    ): Flow<StoreResponse<List<Subscription>>> =
        accountPreferencesRepository.observeSubscriptions(params.forceRefresh)

    /**
     * forceRefresh goes unchanged to observeSubscriptions and has no default, so callers must
     * choose it.
     */
    data class Params(val forceRefresh: Boolean)

}
