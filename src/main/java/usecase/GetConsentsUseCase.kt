package usecase

import app.usecase.FlowUseCase
import account.ConsentRepository
import resource.ActivityHolder
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import me.id.wallet.data.model.Consent

/**
 * Repository states are forwarded as-is; forceRefresh goes straight to getConsents with no
 * filtering here.
 */
class GetConsentsUseCase(
    private val consentRepository: ConsentRepository,
    dispatcher: CoroutineDispatcher
) : FlowUseCase<GetConsentsUseCase.Params, List<Consent>>(dispatcher) {

    override fun load(params: Params): Flow<ActivityHolder<List<Consent>>> = consentRepository.getConsents(params.forceRefresh)

    data class Params(val forceRefresh: Boolean)
}
