/*
 * Exposes the repository's stream of logins, optionally narrowed to one login status. load asks
 * the repository for logins, forcing a refresh when requested, and wraps the result in LoginsFlow.
 * When collected, LoginsFlow hands each upstream response to StatusFilterCollector. That collector
 * rewrites only Data responses, keeping their origin, and passes loading and error responses on
 * unchanged.
 */
package usecase

import account.LoginsRepository
import app.usecase.FlowUseCase
import com.dropbox.android.external.store4.StoreResponse
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import me.id.wallet.data.model.Login
import me.id.wallet.data.model.LoginStatus

class GetLoginsUseCase(
    private val loginsRepository: LoginsRepository,
    dispatcher: CoroutineDispatcher
) : FlowUseCase<GetLoginsUseCase.Params, List<Login>>(dispatcher) {

    override fun load(params: Params): Flow<StoreResponse<List<Login>>> {
        return loginsRepository.observeLogins(params.forceRefresh)
            .let { LoginsFlow(it, params) }
    }

    data class Params(val loginStatus: LoginStatus?, val forceRefresh: Boolean)

    class LoginsFlow(
        private val flow: Flow<StoreResponse<List<Login>>>,
        private val params: Params
    ) : Flow<StoreResponse<List<Login>>> {

        override suspend fun collect(collector: FlowCollector<StoreResponse<List<Login>>>) {
            return flow.collect(StatusFilterCollector(collector, params))
        }
    }

    class StatusFilterCollector(
        private val collector: FlowCollector<StoreResponse<List<Login>>>,
        private val params: Params
    ) : FlowCollector<StoreResponse<List<Login>>> {

        /**
         * Filtering happens per emission, so every Data response is filtered again; for example,
         * with a status set, a list of three logins where one matches is emitted as a one-item
         * list.
         */
        override suspend fun emit(value: StoreResponse<List<Login>>) {
            collector.emit(
                if (value is StoreResponse.Data) {
                    StoreResponse.Data(
                        value.value
                            .let {
                                // A null loginStatus means no filter, and the list is passed on as
                                // received.
                                if (params.loginStatus != null)
                                    it.filter { it.status == params.loginStatus }
                                else it
                            },
                        value.origin
                    )
                } else value
            )
        }
    }
}
