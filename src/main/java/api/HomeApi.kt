/*
 * Retrofit service that reads and updates the home page and the user's subscriptions.
 */
package api

import me.id.wallet.data.model.HomePageRequest
import me.id.wallet.data.model.HomePageResponse
import me.id.wallet.data.model.Subscription
import me.id.wallet.data.model.service.UpdateSubscriptionsRequest
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT

interface HomeApi {
    @GET("homepage")
    suspend fun getHomePage(): HomePageResponse

    /**
     * Sent as a PUT to the same path the GET reads, and the updated home page comes back in the
     * response.
     */
    @PUT("homepage")
    suspend fun postHomePage(@Body homePage: HomePageRequest): HomePageResponse

    @GET("subscriptions")
    suspend fun getSubscriptions(): List<Subscription>

    /**
     * Returns nothing, so callers that need the new state must call getSubscriptions again.
     */
    @PUT("subscriptions")
    suspend fun updateSubscriptions(@Body updateSubscriptionsRequest: UpdateSubscriptionsRequest)
}
