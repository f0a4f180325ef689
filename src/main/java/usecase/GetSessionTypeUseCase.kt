/*
 * Reports whether a session exists by mapping the repository's logged-in check to LOGGED or
 * NOT_LOGGED; the Unit parameter means the call needs no input.
 */
package usecase

import account.SessionRepository
import app.usecase.CoroutineUseCase
import kotlinx.coroutines.CoroutineDispatcher

class GetSessionTypeUseCase(
    private val sessionRepository: SessionRepository,
    dispatcher: CoroutineDispatcher
) : CoroutineUseCase<Unit, LoginState>(dispatcher) {

    override suspend fun execute(params: Unit): LoginState =
        if (sessionRepository.isUserLogged()) LoginState.LOGGED else LoginState.NOT_LOGGED
}
