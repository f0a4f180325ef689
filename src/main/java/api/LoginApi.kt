/*
 * Retrofit service that lists mobile logins and deletes one by id, returning the remaining list.
 */
package api

import me.id.wallet.data.model.Login
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Path

interface LoginApi {

    @GET("mobile/logins")
    suspend fun getLogins(): List<Login>

    @DELETE("mobile/logins/{id}")
    suspend fun deleteLogin(@Path("id") id: Int): List<Login>
}
