/*
 * Streams the email list from EmailRepository as StoreResponse states, with the dispatcher given
 * to the FlowUseCase base.
 */
package usecase

import app.usecase.FlowUseCase
import account.EmailRepository
import com.dropbox.android.external.store4.StoreResponse
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import me.id.wallet.data.model.Email

class GetEmailsUseCase(
    private val emailRepository: EmailRepository,
    dispatcher: CoroutineDispatcher
) : FlowUseCase<GetEmailsUseCase.Params, List<Email>>(dispatcher) {

    /**
     * Returns the repository flow as is, forwarding forceRefresh unchanged.
     */
    override fun load(params: Params): Flow<StoreResponse<List<Email>>> = emailRepository.getEmails(params.forceRefresh)

    data class Params(val forceRefresh: Boolean)
}
