/*
 * Retrofit service for the signed-in account: it reads the profile, changes the password, fetches
 * what closing the account requires and then submits the closure, each as a suspend call.
 */
package api

import me.id.wallet.data.model.CloseAccountInfo
import me.id.wallet.data.model.CloseAccountRequest
import me.id.wallet.data.model.User
import me.id.wallet.data.model.service.ChangePasswordRequest
import me.id.wallet.data.model.service.ChangePasswordResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT

interface AccountApi {

    @GET("profile")
    suspend fun getProfile(): User

    @PUT("passwords")
    suspend fun changePassword(@Body changePasswordRequest: ChangePasswordRequest): ChangePasswordResponse

    @GET("account_close/new")
    suspend fun getCloseAccountInfo(): CloseAccountInfo

    /**
     * Returns no body, so success is known only from the call completing without an exception.
     */
    @POST("account_close")
    suspend fun closeAccount(@Body closeAccountRequest: CloseAccountRequest)
}
