package usecase

import account.SessionRepository
import app.usecase.FlowCoroutineUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class ObserveSignedInUseCase(
    private val sessionRepository: SessionRepository,
    dispatcher: CoroutineDispatcher,
) : FlowCoroutineUseCase<ObserveSignedInUseCase.NoParams, Boolean>(dispatcher) {
    object NoParams

    /**
     * Passes the MFA-enabled flow through unchanged; elements are Boolean?, so collectors must
     * handle null.
     */
    override fun createFlow(params: NoParams): Flow<Boolean> = sessionRepository.mfaEnabled
}
