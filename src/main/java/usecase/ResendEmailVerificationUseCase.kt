/*
 * Hands the given email to the repository's verifyEmail call and returns nothing. The use case
 * holds no state, so each run is just that one call.
 */
package usecase

import account.EmailRepository
import app.usecase.CoroutineUseCase
import kotlinx.coroutines.CoroutineDispatcher
import me.id.wallet.data.model.Email

class ResendEmailVerificationUseCase(
	private val emailRepository: EmailRepository,
	dispatcher: CoroutineDispatcher
) : CoroutineUseCase<ResendEmailVerificationUseCase.Params, Unit>(dispatcher) {

	override suspend fun execute(params: Params) {
		emailRepository.verifyEmail(params.email)
	}

	data class Params(val email: Email)
}
