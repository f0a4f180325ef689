package changepassword

import app.mfa.Retryable

/**
 * Callbacks of the change-password screen; retry (from the multi-factor prompt) starts the step-up
 * sign-in.
 */
interface ChangePasswordPresenter : Retryable {
    fun onCurrentPasswordChanged(password: CharSequence)

    fun onNewPasswordChanged(password: CharSequence)

    fun onConfirmationPasswordChanged(password: CharSequence)

    fun goBack()

    fun dismissKeyboard()

    fun changePassword()
}
