/*
 * Emits the session repository's mfaRequired Boolean flow unchanged, so collectors learn whether
 * MFA is required; NoParams only fills the FlowCoroutineUseCase parameter type.
 */
package usecase

import account.SessionRepository
import app.usecase.FlowCoroutineUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class ObserveSessionUseCase(
    private val sessionRepository: SessionRepository,
    dispatcher: CoroutineDispatcher,
) : FlowCoroutineUseCase<ObserveSessionUseCase.NoParams, Boolean>(dispatcher) {
    object NoParams

    override fun createFlow(params: NoParams): Flow<Boolean> = sessionRepository.mfaRequired
}
