/*
 * Starts sign-in by passing the AppCompatActivity in Params to the session repository, since that
 * call takes an activity; the dispatcher is only forwarded to the base.
 */
package usecase

import account.SessionRepository
import androidx.appcompat.app.AppCompatActivity
import app.usecase.CoroutineUseCase
import kotlinx.coroutines.CoroutineDispatcher

class SignInUseCase(
    private val sessionRepository: SessionRepository,
    dispatcher: CoroutineDispatcher,
) : CoroutineUseCase<SignInUseCase.Params, Unit>(dispatcher) {
    data class Params(val activity: AppCompatActivity)

    override suspend fun execute(params: Params) {
        sessionRepository.signIn(params.activity)
    }
}
