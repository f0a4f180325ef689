/*
 * Adds a credential through CredentialRepository, passing the Android Activity with it. The
 * CoroutineUseCase base receives the dispatcher to run on.
 */
package usecase

import account.CredentialRepository
import android.app.Activity
import app.usecase.CoroutineUseCase
import kotlinx.coroutines.CoroutineDispatcher
import me.id.wallet.data.model.Credential

class AddCredentialUseCase(
    private val credentialRepository: CredentialRepository,
    dispatcher: CoroutineDispatcher,
) : CoroutineUseCase<AddCredentialUseCase.Params, Unit>(dispatcher) {

    override suspend fun execute(params: AddCredentialUseCase.Params) =
        credentialRepository.addId(params.activity, params.credential)

    data class Params(val activity: Activity, val credential: Credential)
}
