/*
 * Deletes one login by passing the Login from Params to the logins repository; the dispatcher is
 * only forwarded to the CoroutineUseCase base constructor.
 */
package usecase

import account.LoginsRepository
import app.usecase.CoroutineUseCase
import kotlinx.coroutines.CoroutineDispatcher
import me.id.wallet.data.model.Login

class DeleteLoginUseCase(
    private val loginsRepository: LoginsRepository,
    dispatcher: CoroutineDispatcher,
) : CoroutineUseCase<DeleteLoginUseCase.Params, Unit>(dispatcher) {
    data class Params(val login: Login)

    override suspend fun execute(params: Params) {
        loginsRepository.deleteLogin(params.login)
    }
}
