/*
 * Changes the account password in two stages. It rejects input whose PasswordValidation is not
 * valid, then calls the repository and turns an unsuccessful response into an
 * ApiValidationException.
 */
package usecase

import account.UserAccountRepository
import app.usecase.CoroutineUseCase
import kotlinx.coroutines.CoroutineDispatcher
import me.id.wallet.device.exceptions.ApiValidationException

internal class ChangePasswordUseCase(
    private val userAccountRepository: UserAccountRepository,
    dispatcher: CoroutineDispatcher
) : CoroutineUseCase<ChangePasswordUseCase.Params, Unit>(dispatcher) {

    override suspend fun execute(
        params: Params
    ) {
        // To be valid, the current password must have been entered, the confirmation must match
        // and every strength rule must be met. Any false flag stops the call before the repository
        // is reached.
        val isValid = params.passwordValidation.valid
        if (!isValid) {
            // The message keeps the validation flags but masks the passwords
            throw IllegalArgumentException(
                "Password is not valid, ${params.passwordValidation.copy(
                    currentPassword = "hidden",
                    newPassword = "hidden",
                    confirmationPassword = "hidden"
                )}"
            )
        }
        val response = userAccountRepository.changePassword(
            currentPassword = params.passwordValidation.currentPassword,
            newPassword = params.passwordValidation.newPassword
        )
        if (!response.success) {
            // orEmpty gives the exception an empty list when the response carries no errors.
            throw ApiValidationException(response.errors.orEmpty())
        }
    }

    data class Params(val passwordValidation: PasswordValidation)
}
