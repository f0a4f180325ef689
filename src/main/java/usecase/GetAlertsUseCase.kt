/*
 * Exposes the repository's flow of unread local alerts as a flow use case on the given dispatcher.
 */
package usecase

import account.AlertRepository
import app.usecase.FlowCoroutineUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import me.id.wallet.data.model.LocalAlert

class GetAlertsUseCase(
    private val alertRepository: AlertRepository,
    dispatcher: CoroutineDispatcher
) : FlowCoroutineUseCase<GetAlertsUseCase.Params, List<LocalAlert>>(dispatcher) {

    override fun createFlow(params: Params): Flow<List<LocalAlert>> =
        alertRepository.getUnreadLocalAlerts()

    /**
     * Params is a singleton with no data, and createFlow ignores it.
     */
    object Params
}
