package app.emailinfo

import app.mfa.Retryable

/**
 * Screen callbacks for email actions, with retry support from Retryable.
 */
interface EmailActions: Retryable {
    val isLoading: Boolean

    fun showError()

    fun onSuccess()

    fun onFailure()
}
