/*
 * Retrofit service that lists consents and revokes them.
 */
package api

import me.id.wallet.data.model.Consent
import me.id.wallet.data.model.RevokeConsents
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP

interface ConsentApi {
    @GET("consents")
    suspend fun getConsents(): List<Consent>

    /**
     * Retrofit's plain DELETE annotation does not allow a body, so the generic HTTP form carries
     * the consents to revoke.
     */
    @HTTP(method = "DELETE", path = "consents", hasBody = true)
    suspend fun revokeConsents(@Body revokeConsents: RevokeConsents)
}
