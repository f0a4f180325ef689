/*
 * Passes the given email to the repository's changePrimaryEmail call and returns the Email it
 * gives back, which may be null.
 */
package usecase

import account.EmailRepository
import app.usecase.CoroutineUseCase
import kotlinx.coroutines.CoroutineDispatcher
import me.id.wallet.data.model.Email

class GetEmailUseCase(
	private val emailRepository: EmailRepository,
	dispatcher: CoroutineDispatcher
) : CoroutineUseCase<GetEmailUseCase.Params, Email?>(dispatcher) {

	override suspend fun execute(params: Params): Email? {
		return emailRepository.changePrimaryEmail(params.email)
	}

	data class Params(val email: Email)

}
