package usecase

import account.LoginsRepository
import app.usecase.FlowUseCase
import common.ActivityHolder
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import me.id.wallet.data.model.Login
import me.id.wallet.data.model.LoginStatus

class GetLoginsUseCase(
    private val loginsRepository: LoginsRepository,
    dispatcher: CoroutineDispatcher
) : FlowUseCase<GetLoginsUseCase.Params, List<Login>>(dispatcher) {

    override fun execute(params: Params): Flow<ActivityHolder<List<Login>>> {
        return loginsRepository.observeLogins(params.forceRefresh)
            .let { LoginsFlow(it, params) }
    }

    data class Params(val loginStatus: LoginStatus?, val forceRefresh: Boolean)

    class LoginsFlow(
        private val flow: Flow<ActivityHolder<List<Login>>>,
        private val params: Params
    ) : Flow<ActivityHolder<List<Login>>> {

        override suspend fun collect(collector: FlowCollector<ActivityHolder<List<Login>>>) {
            return flow.collect(StatusFilterCollector(collector, params))
        }
    }

    class StatusFilterCollector(
        private val collector: FlowCollector<ActivityHolder<List<Login>>>,
        private val params: Params
    ) : FlowCollector<ActivityHolder<List<Login>>> {

        override suspend fun emit(value: ActivityHolder<List<Login>>) {
            collector.emit(
                if (value is ActivityHolder.Success) {
                    ActivityHolder.Success(
                        value.data
                            .let {
                                if (params.loginStatus != null)
                                    it.filter { it.status == params.loginStatus }
                                else it
                            },
                        value.info
                    )
                } else value
            )
        }
    }
}
