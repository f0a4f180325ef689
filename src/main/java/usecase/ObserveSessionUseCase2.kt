/*
 * Hands out the signals flow of SessionRepository unchanged through the FlowCoroutineUseCase base,
 * which receives the dispatcher.
 */
package usecase

import app.usecase.FlowCoroutineUseCase
import account.SessionRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class ObserveSessionUseCase2(
    private val sessionRepository: SessionRepository,
    dispatcher: CoroutineDispatcher
) : FlowCoroutineUseCase<ObserveSessionUseCase2.SessionParams, Unit>(dispatcher) {

    override fun createFlow(params: SessionParams): Flow<Unit> =
        sessionRepository.signals

    /**
     * Stateless singleton params; createFlow ignores them.
     */
    object SessionParams
}
