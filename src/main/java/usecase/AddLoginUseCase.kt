/*
 * Adds a login through LoginsRepository, together with the Android Activity that Params carries.
 * It runs on the injected dispatcher.
 */
package usecase

import account.LoginsRepository
import android.app.Activity
import app.usecase.CoroutineUseCase
import kotlinx.coroutines.CoroutineDispatcher
import me.id.wallet.data.model.Login

class AddLoginUseCase(
    private val loginsRepository: LoginsRepository,
    dispatcher: CoroutineDispatcher,
) : CoroutineUseCase<AddLoginUseCase.Params, Unit>(dispatcher) {

    override suspend fun execute(params: Params) =
        loginsRepository.addLogin(params.activity, params.login)

    data class Params(val activity: Activity, val login: Login)
}
