/*
 * Retrofit service for sessions, whose companion builds header values for callers to pass in.
 */
package api

import me.id.wallet.data.model.MobileSession
import me.id.wallet.data.model.Session
import retrofit2.http.GET
import retrofit2.http.Header

interface SessionApi {

    @GET("mobile/session/new")
    suspend fun getMobileSession(): MobileSession

    /**
     * The Authorization header comes from this argument on each call, so wrap the raw token with
     * bearer first, e.g. abc becomes "Bearer abc".
     */
    @GET("session")
    suspend fun getSession(@Header("Authorization") authToken: String): Session

    companion object {
        fun bearer(authToken: String): String {
            return "Bearer $authToken"
        }

        fun csrfValue(csrf: String): String {
            return csrf
        }
    }
}
