package app.email

import app.mfa.Retryable

/** The add-email form's actions; retry signs in again when the second factor is asked for. */
interface AddEmailHandler : Retryable {
    fun onAddEmail()

    fun onEmailChanged(email: CharSequence)
}
