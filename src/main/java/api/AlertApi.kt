/*
 * Retrofit call that fetches a single mobile alert object.
 */
package api

import me.id.wallet.data.model.Alert
import retrofit2.http.GET

interface AlertApi{
    @GET("mobile/alerts")
    suspend fun getAlert(): Alert
}
