/*
 * Deletes one email by passing the Email from Params to the email repository; the dispatcher is
 * only forwarded to the CoroutineUseCase base constructor.
 */
package usecase

import account.EmailRepository
import app.usecase.CoroutineUseCase
import kotlinx.coroutines.CoroutineDispatcher
import me.id.wallet.data.model.Email

class DeleteEmailUseCase(
    private val emailRepository: EmailRepository,
    dispatcher: CoroutineDispatcher,
) : CoroutineUseCase<DeleteEmailUseCase.Params, Unit>(dispatcher) {
    data class Params(val email: Email)

    override suspend fun execute(params: Params) {
        emailRepository.deleteEmail(params.email)
    }
}
