/*
 * Retrofit call that fetches one page of activities filtered by type, with the page number and
 * size sent as query parameters.
 */
package api

import me.id.wallet.data.model.Activity
import me.id.wallet.data.model.service.ActivityFilterType
import retrofit2.http.GET
import retrofit2.http.Query

interface ActivityApi{
    @GET("activities")
    suspend fun getActivities(
        @Query("type") activityFilterType: ActivityFilterType,
        @Query("page") pageNumber: Int,
        @Query("size") pageSize: Int
    ): List<Activity>
}
