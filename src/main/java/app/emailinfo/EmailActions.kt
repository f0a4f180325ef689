/*
 * Callbacks for back navigation and the three email operations, on top of Retryable.
 */
package app.emailinfo

import app.mfa.Retryable

interface EmailActions: Retryable {
    fun onNavigateBack(): Boolean

    fun deleteEmail()

    fun resendVerification()

    fun makePrimary()
}
