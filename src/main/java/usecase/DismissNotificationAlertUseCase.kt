/*
 * Dismisses a local alert by passing the LocalAlert from Params to the alert repository; the
 * dispatcher is only forwarded to the CoroutineUseCase base constructor, nothing else here uses
 * it.
 */
package usecase

import account.AlertRepository
import app.usecase.CoroutineUseCase
import kotlinx.coroutines.CoroutineDispatcher
import me.id.wallet.data.model.LocalAlert

class DismissNotificationAlertUseCase(
    private val alertRepository: AlertRepository,
    dispatcher: CoroutineDispatcher,
) : CoroutineUseCase<DismissNotificationAlertUseCase.Params, Unit>(dispatcher) {
    data class Params(val localAlert: LocalAlert)

    override suspend fun execute(params: Params) {
        alertRepository.dismissLocalAlert(params.localAlert)
    }
}
