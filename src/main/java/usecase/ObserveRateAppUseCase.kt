/*
 * Exposes the rate-app repository's prompt flag as a Boolean flow without transforming it; the
 * NoParams object only fills the use case's parameter type.
 */
package usecase

import account.RateAppRepository
import app.usecase.FlowCoroutineUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class ObserveRateAppUseCase(
    private val rateAppRepository: RateAppRepository,
    dispatcher: CoroutineDispatcher,
) : FlowCoroutineUseCase<ObserveRateAppUseCase.NoParams, Boolean>(dispatcher) {
    object NoParams

    override fun createFlow(params: NoParams): Flow<Boolean> = rateAppRepository.showDisplayRateAppPrompt()
}
