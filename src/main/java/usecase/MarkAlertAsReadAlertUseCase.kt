/*
 * Marks an alert as read by passing the given Alert to saveAlert. No field of the alert is changed
 * here, so the caller must already have set the state to save.
 */
package usecase

import account.AlertRepository
import app.usecase.CoroutineUseCase
import kotlinx.coroutines.CoroutineDispatcher
import me.id.wallet.data.model.Alert

internal class MarkAlertAsReadAlertUseCase(
    private val alertRepository: AlertRepository,
    dispatcher: CoroutineDispatcher
) : CoroutineUseCase<MarkAlertAsReadAlertUseCase.Params, Unit>(dispatcher) {

    override suspend fun execute(params: Params) {
        alertRepository.saveAlert(params.alert)
    }

    data class Params(val alert: Alert)
}
