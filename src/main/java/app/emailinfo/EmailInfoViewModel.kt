/*
 * Runs email operations on one selected email and records which operation, if any, failed with an
 * MFA error. Each of the three public suspend functions passes a use-case call to
 * executeTrackingAction. That function clears currentAction, runs the call, and sets currentAction
 * only when the result's exception is an MfaAuthSdkException. The selected email is held in a
 * state flow that is exposed as LiveData. The companion factory builds instances through an
 * assisted factory for ViewModelProvider.
 */
package app.emailinfo

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.asLiveData
import app.mfa.MfaViewModel
import app.event.Result
import app.event.exceptionOrNull
import kotlinx.coroutines.flow.MutableStateFlow
import me.id.wallet.data.model.Email
import me.id.wallet.device.exceptions.MfaAuthSdkException
import usecase.DeleteEmailUseCase
import usecase.GetEmailUseCase
import usecase.ObserveSessionUseCase
import usecase.ResendEmailVerificationUseCase
import usecase.SignInMfaUseCase

class EmailInfoViewModel(
    selectedEmail: Email,
    signInMfaUseCase: SignInMfaUseCase,
    trackMfaLoginRequiredUseCase: ObserveSessionUseCase,
    private val changePrimaryEmailUseCase: GetEmailUseCase,
    private val deleteEmailUseCase: DeleteEmailUseCase,
    private val resendEmailVerificationUseCase: ResendEmailVerificationUseCase
) : MfaViewModel(trackMfaLoginRequiredUseCase, signInMfaUseCase) {
    private val email = selectedEmail

    /**
     * Each operation reads the email from this flow's current value, not from the constructor
     * argument.
     */
    private val selectedEmailState = MutableStateFlow(selectedEmail)
    val selectedEmailLiveData = selectedEmailState.asLiveData()

    /**
     * Null unless the latest operation failed with MfaAuthSdkException; for example, it holds
     * DELETE_EMAIL after deleteEmail fails that way.
     */
    var currentAction: EmailAction? = null
        private set



    suspend fun makePrimary(): Result<Email?> =
        executeTrackingAction(
            EmailAction.MAKE_PRIMARY_EMAIL
        ) {
            changePrimaryEmailUseCase(GetEmailUseCase.Params(selectedEmailState.value))
        }

    suspend fun resendEmailVerification() =
        executeTrackingAction(EmailAction.RESEND_EMAIL_VERIFICATION) {
            resendEmailVerificationUseCase(ResendEmailVerificationUseCase.Params(selectedEmailState.value))
        }

    suspend fun deleteEmail() =
        executeTrackingAction(EmailAction.DELETE_EMAIL) {
            deleteEmailUseCase(DeleteEmailUseCase.Params(selectedEmailState.value))
        }

    private suspend fun <T> executeTrackingAction(infoAction: EmailAction, action: suspend () -> Result<T>): Result<T> {
        // Cleared before the call, so a success or a different failure does not leave an earlier
        // action set.
        currentAction = null
        return action().also {
            if (it.exceptionOrNull() is MfaAuthSdkException) {
                currentAction = infoAction
            }
        }
    }

    interface AssistedFactory {
        fun create(
            selectedEmail: Email
        ): EmailInfoViewModel
    }

    private class ViewModelFactory(private val assistedFactory: AssistedFactory, private val email: Email) :
        ViewModelProvider.Factory {
        override fun <T : ViewModel> create(
            modelClass: Class<T>
        ): T {
            // Ignores modelClass and always returns the model built for the stored email.
            return assistedFactory.create(email) as T
        }
    }

    companion object Factory {
        fun create(
            assistedFactory: AssistedFactory,
            selectedEmail: Email
        ): ViewModelProvider.Factory =
            ViewModelFactory(assistedFactory, selectedEmail)
    }

}
