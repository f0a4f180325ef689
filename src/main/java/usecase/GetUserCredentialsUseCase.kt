/*
 * Streams the user's credentials as StoreResponse values and drops any credential whose isValid()
 * is false. load gets the repository flow and wraps it in CredentialsFlow, which rebuilds each
 * Data response with the filtered list and passes other responses through.
 */
package usecase

import account.CredentialRepository
import app.usecase.FlowUseCase
import com.dropbox.android.external.store4.StoreResponse
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import me.id.wallet.data.model.Credential

/**
 * Use case to fetch the user's credentials, keeping only valid ones
 */
class GetUserCredentialsUseCase(
    private val credentialRepository: CredentialRepository,
    dispatcher: CoroutineDispatcher
) : FlowUseCase<GetUserCredentialsUseCase.Params, List<Credential>>(dispatcher) {

    override fun load(params: Params): Flow<StoreResponse<List<Credential>>> {
        val credentialsFlow: Flow<StoreResponse<List<Credential>>> =
            credentialRepository.getValidUserCredentials(params.forceRefresh)
        // The repository is queried once per load call, and the wrapper adds filtering only when a
        // collector starts.
        return CredentialsFlow(credentialsFlow)
    }

    /**
     * Implements Flow directly, so each collect subscribes to the wrapped flow again and the
     * filtering runs again for every response.
     */
    private class CredentialsFlow(private val flow: Flow<StoreResponse<List<Credential>>>) :
        Flow<StoreResponse<List<Credential>>> {
        override suspend fun collect(
            collector: FlowCollector<StoreResponse<List<Credential>>>
        ) {
            flow.collect { holder ->
                val newHolder = when (holder) {
                    is StoreResponse.Data -> {
                        // Only Data is rebuilt. It keeps the origin and drops credentials whose
                        // isValid() is false, while the other responses pass through unchanged.
                        val validCredentials = holder.value.filter { credential ->
                            credential.isValid()
                        }
                        StoreResponse.Data(validCredentials, holder.origin)
                    }
                    is StoreResponse.Loading ->
                        holder
                    is StoreResponse.NoNewData ->
                        holder
                    is StoreResponse.Error ->
                        holder
                }
                // Emits each upstream response once and in the same order, so Loading, Data and
                // Error keep their order for the caller.
                collector.emit(newHolder)
            }
        }
    }

    /**
     * Defaults to false, so Params() passes false to getValidUserCredentials unless the caller
     * sets it.
     */
    data class Params(val forceRefresh: Boolean = false)
}
