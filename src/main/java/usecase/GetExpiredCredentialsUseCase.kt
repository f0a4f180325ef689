package usecase

import app.usecase.FlowUseCase
import account.CredentialRepository
import com.dropbox.android.external.store4.StoreResponse
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import me.id.wallet.data.model.Credential

/**
 * Narrows the user's credentials to those flagged isExpired, keeping the repository's status
 * alongside the filtered list.
 */
class GetExpiredCredentialsUseCase(
    private val credentialRepository: CredentialRepository,
    dispatcher: CoroutineDispatcher
) : FlowUseCase<GetExpiredCredentialsUseCase.Params, List<Credential>>(dispatcher) {

    /**
     * If no credential is expired, the result is still Data with an empty list, not
     * some other state.
     */
    override fun load(params: Params): Flow<StoreResponse<List<Credential>>> = credentialRepository.getUserCredentials(params.forceRefresh)
        .map {
            // Only the data-carrying state is narrowed to expired credentials; other states pass through
            when (it) {
                is StoreResponse.Data -> StoreResponse.Data(it.value.filter { credential -> credential.isExpired }, it.origin)
                else -> it
            }
        }

    /**
     * Passed straight to getUserCredentials.
     */
    data class Params(val forceRefresh: Boolean)
}
