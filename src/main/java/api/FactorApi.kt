/*
 * Retrofit call that fetches the user's factors as one object.
 */
package api

import me.id.wallet.data.model.UserFactors
import retrofit2.http.GET

interface FactorApi{
    @GET("factors")
    suspend fun getFactors(): UserFactors
}
