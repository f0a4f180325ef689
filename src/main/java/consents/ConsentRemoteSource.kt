package consents

import api.ConsentApi
import me.id.wallet.data.model.Consent
import me.id.wallet.data.model.RevokeConsents

class ConsentRemoteSource(private val consentApi: ConsentApi) {
    suspend fun fetchConsents(): List<Consent> = consentApi.getConsents()

    /** A consent without an id sends an empty list, which the server refuses. */
    suspend fun revokeConsents(consent: Consent) = consentApi.revokeConsents(RevokeConsents(listOfNotNull(consent.id)))
}
