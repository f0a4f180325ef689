/*
 * Callbacks for confirming or cancelling a consent revocation.
 */
package consent

interface RevokeConsentListener {
    fun onConfirm()
    fun cancel()
}
