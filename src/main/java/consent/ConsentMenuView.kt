/*
 * Contract for a retryable consent menu screen: back navigation, showing a consent, and search
 * input.
 */
package consent

import app.decor.StringListener
import app.mfa.Retryable
import me.id.wallet.data.model.Consent

interface ConsentMenuView : Retryable {
    fun onNavigateBack(): Boolean
    fun showConsent(consent: Consent)
    val searchListener: StringListener
}
