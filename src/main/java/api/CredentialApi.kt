/*
 * Retrofit call that lists credentials from the v3 endpoint.
 */
package api

import me.id.wallet.data.model.Credential
import retrofit2.http.GET

interface CredentialApi {
    @GET("v3/credentials")
    suspend fun getCredentials(): List<Credential>
}
