package closeaccount

import app.mfa.Retryable

/**
 * Callbacks of the close-account screen; retry (from the multi-factor prompt) starts the step-up
 * sign-in.
 */
interface CloseAccountPresenter : Retryable {
    fun onBackPressed()

    /** Opens the list of reasons to pick one. */
    fun onOpenReasons()

    fun onCommentChanged(comment: CharSequence)

    /** Asks the user to confirm before the account is closed. */
    fun onConfirm()

    fun onCloseAccountClick()

    fun canCloseAccount(): Boolean
}
