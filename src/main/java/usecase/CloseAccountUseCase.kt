/*
 * Closes the user account through the repository, but only when a reason is given.
 */
package usecase

import account.UserAccountRepository
import app.usecase.CoroutineUseCase
import kotlinx.coroutines.CoroutineDispatcher
import me.id.wallet.data.model.Reason

class CloseAccountUseCase(
	private val userAccountRepository: UserAccountRepository,
	dispatcher: CoroutineDispatcher
) : CoroutineUseCase<CloseAccountUseCase.Params, Unit>(dispatcher) {

	override suspend fun execute(params: Params) {
		// A null reason throws IllegalArgumentException before the repository is called. A null
		// comment is sent as an empty string.
		val reason = requireNotNull(params.reason) { "Close account reason is required to close the account." }
		userAccountRepository.closeAccount(reason, params.comment.orEmpty())
	}

	data class Params(val reason: Reason?, val comment: String?)

}
