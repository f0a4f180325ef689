/*
 * Emits the primary unread alert only while the user has no valid credentials, and null otherwise.
 * createFlow reads the user's credentials without forcing a refresh. CountFlow turns each response
 * that carries data into a count of credentials not marked invalid. distinctUntilChanged drops
 * repeated counts, and AlertFlow maps each new count to an alert lookup or null. Responses without
 * data produce no count, so nothing is emitted until a credential list arrives.
 */
package usecase

import account.AlertRepository
import account.CredentialRepository
import app.usecase.FlowCoroutineUseCase
import com.dropbox.android.external.store4.StoreResponse
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged
import app.log.Logger
import me.id.wallet.data.model.Alert
import me.id.wallet.data.model.Credential

class GetPrimaryUnreadAlertUseCase(
    private val alertRepository: AlertRepository,
    private val credentialRepository: CredentialRepository,
    dispatcher: CoroutineDispatcher
) : FlowCoroutineUseCase<GetPrimaryUnreadAlertUseCase.Params, Alert?>(dispatcher) {

    /**
     * forceRefresh in Params applies only to the alert lookup; the credential read here always
     * passes false.
     */
    override fun createFlow(params: Params): Flow<Alert?> =
        credentialRepository.getUserCredentials(false)
            .let { CountFlow(it) }
            .distinctUntilChanged()
            .let { AlertFlow(it, alertRepository, params) }

    data class Params(val forceRefresh: Boolean)

    class CountFlow(
        private val flow: Flow<StoreResponse<List<Credential>>>
    ) : Flow<Int> {

        override suspend fun collect(collector: FlowCollector<Int>) =
            flow.collect(CountFlowCollector(collector))
    }

    class CountFlowCollector(
        private val collector: FlowCollector<Int>
    ) : FlowCollector<StoreResponse<List<Credential>>> {

        override suspend fun emit(value: StoreResponse<List<Credential>>) {
            // dataOrNull gives null for responses without data, and the safe calls then skip the
            // emit; for example, two valid credentials and one invalid credential emit 2.
            value.dataOrNull()?.count { !it.isInvalid }?.let { collector.emit(it) }
        }
    }

    class AlertFlow(
        private val flow: Flow<Int>,
        private val alertRepository: AlertRepository,
        private val params: Params
    ) : Flow<Alert?> {

        override suspend fun collect(collector: FlowCollector<Alert?>) =
            flow.collect(AlertFlowCollector(collector, alertRepository, params))
    }

    class AlertFlowCollector(
        private val collector: FlowCollector<Alert?>,
        private val alertRepository: AlertRepository,
        private val params: Params
    ) : FlowCollector<Int> {

        override suspend fun emit(value: Int) {
            Logger.debug("User active credentials $value")
            // With no active credentials the primary unread alert is fetched,
            // otherwise null is emitted.
            return collector.emit(
                if (value == 0) alertRepository.getPrimaryUnreadAlert(params.forceRefresh)
                else null
            )
        }
    }
}
