/*
 * Passes the caller's AppCompatActivity to the session repository's signInMfa call and returns
 * nothing. It holds no state, so each run is just that single repository call.
 */
package usecase

import account.SessionRepository
import androidx.appcompat.app.AppCompatActivity
import app.usecase.CoroutineUseCase
import kotlinx.coroutines.CoroutineDispatcher

class SignInMfaUseCase(
	private val sessionRepository: SessionRepository,
	dispatcher: CoroutineDispatcher
) : CoroutineUseCase<SignInMfaUseCase.Params, Unit>(dispatcher) {

	override suspend fun execute(params: Params) {
		sessionRepository.signInMfa(params.activity)
	}

	data class Params(val activity: AppCompatActivity)

}
