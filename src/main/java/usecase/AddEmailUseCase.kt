/*
 * Creates an email address through EmailRepository. It runs on the dispatcher given to the
 * CoroutineUseCase base and returns Unit.
 */
package usecase

import account.EmailRepository
import app.usecase.CoroutineUseCase
import kotlinx.coroutines.CoroutineDispatcher

class AddEmailUseCase(
    private val emailRepository: EmailRepository,
    dispatcher: CoroutineDispatcher
) : CoroutineUseCase<AddEmailUseCase.Params, Unit>(dispatcher) {

    override suspend fun execute(params: AddEmailUseCase.Params) =
        emailRepository.createEmail(params.emailAddress)

    data class Params(val emailAddress: String)
}
