/*
 * Retrofit service for the account's email addresses: list, add, delete, make primary and resend.
 */
package api

import me.id.wallet.data.model.CreateEmailRequest
import me.id.wallet.data.model.Email
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface EmailApi {
    @GET("emails")
    suspend fun getEmails(): List<Email>

    /**
     * Adding, deleting and setting primary each return the whole updated list, so a caller can
     * replace its copy without fetching again.
     */
    @POST("emails")
    suspend fun addEmail(@Body createEmailRequest: CreateEmailRequest): List<Email>

    @DELETE("emails/{id}")
    suspend fun deleteEmail(@Path("id") id: Int): List<Email>

    @POST("emails/{id}/primary")
    suspend fun setPrimaryEmail(@Path("id") id: Int): List<Email>

    @POST("emails/{id}/resend")
    suspend fun resendEmail(@Path("id") id: Int)
}
