/*
 * Revokes one consent through the consent repository, taking the Consent wrapped in Params; the
 * dispatcher goes straight to the CoroutineUseCase base constructor.
 */
package usecase

import account.ConsentRepository
import app.usecase.CoroutineUseCase
import kotlinx.coroutines.CoroutineDispatcher
import me.id.wallet.data.model.Consent

class DeleteConsentUseCase(
    private val consentRepository: ConsentRepository,
    dispatcher: CoroutineDispatcher,
) : CoroutineUseCase<DeleteConsentUseCase.Params, Unit>(dispatcher) {
    data class Params(val consent: Consent)

    override suspend fun execute(params: Params) {
        /**
         * The repository method is plural but receives only this single consent.
         */
        consentRepository.revokeConsents(params.consent)
    }
}
