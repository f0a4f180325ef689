/*
 * Passes a list of subscriptions straight to the account preferences repository in a single update
 * call and returns nothing, with no checks of its own.
 */
package usecase

import account.AccountPreferencesRepository
import app.usecase.CoroutineUseCase
import kotlinx.coroutines.CoroutineDispatcher
import me.id.wallet.data.model.Subscription

class ChangeSubscriptionsUseCase(
	private val accountPreferencesRepository: AccountPreferencesRepository,
	dispatcher: CoroutineDispatcher
) : CoroutineUseCase<ChangeSubscriptionsUseCase.Params, Unit>(dispatcher) {

	override suspend fun execute(params: Params) {
		accountPreferencesRepository.updateSubscriptions(params.subscriptions)
	}

	data class Params(val subscriptions: List<Subscription>)

}
