/*
 * Streams the user's consents from ConsentRepository as StoreResponse states, handing the
 * dispatcher to the FlowUseCase base.
 */
package usecase

import app.usecase.FlowUseCase
import account.ConsentRepository
import com.dropbox.android.external.store4.StoreResponse
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import me.id.wallet.data.model.Consent

class GetConsentsUseCase(
    private val consentRepository: ConsentRepository,
    dispatcher: CoroutineDispatcher
) : FlowUseCase<GetConsentsUseCase.Params, List<Consent>>(dispatcher) {

    /**
     * forceRefresh is forwarded unchanged; the repository's flow is returned without mapping or
     * filtering.
     */
    override fun load(params: Params): Flow<StoreResponse<List<Consent>>> = consentRepository.getConsents(params.forceRefresh)

    data class Params(val forceRefresh: Boolean)
}
