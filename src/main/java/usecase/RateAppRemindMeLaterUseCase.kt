/*
 * Records that the user chose to be reminded later by sending the REMIND_ME_LATER session event to
 * the rate-app repository. It needs no input, so Params is a singleton object.
 */
package usecase

import account.RateAppRepository
import account.SessionEvent
import app.usecase.CoroutineUseCase
import kotlinx.coroutines.CoroutineDispatcher

internal class RateAppRemindMeLaterUseCase(
    private val rateAppRepository: RateAppRepository,
    dispatcher: CoroutineDispatcher
) : CoroutineUseCase<RateAppRemindMeLaterUseCase.Params, Unit>(dispatcher) {

    override suspend fun execute(
        params: Params
    ) {
        rateAppRepository.trackEvent(event = SessionEvent.REMIND_ME_LATER)
    }

    object Params
}
