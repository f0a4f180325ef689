package usecase

import account.CredentialRepository
import app.usecase.FlowUseCase
import e2.m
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

    override fun execute(params: Params): Flow<m<List<Credential>>> {
        val credentialsFlow: Flow<m<List<Credential>>> =
            credentialRepository.getValidUserCredentials(params.forceRefresh)
        // Validity is checked again here, on top of getValidUserCredentials.
        return CredentialsFlow(credentialsFlow)
    }

    private class CredentialsFlow(private val flow: Flow<m<List<Credential>>>) :
        Flow<m<List<Credential>>> {
        override suspend fun collect(
            collector: FlowCollector<m<List<Credential>>>
        ) {
            // Each upstream emission produces exactly one downstream emission, so order and count
            // match the repository flow.
            flow.collect { holder ->
                val newHolder = when (holder) {
                    is m.a -> {
                        // Only m.a is rebuilt. It keeps holder.b() and drops credentials whose
                        // isValid() is false, while m.b, m.c and m.d pass through unchanged.
                        val validCredentials = holder.e().filter { credential ->
                            credential.isValid()
                        }
                        m.a(validCredentials, holder.b())
                    }
                    is m.c ->
                        holder
                    is m.d ->
                        holder
                    is m.b ->
                        holder
                }
                collector.emit(newHolder)
            }
        }
    }

    data class Params(val forceRefresh: Boolean = false)
}
