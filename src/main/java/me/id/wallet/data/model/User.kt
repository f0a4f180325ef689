/*
 * Holds a user's profile as parsed by Gson. Every field is nullable, and the JSON keys fname and
 * lname fill firstName and lastName.
 */
package me.id.wallet.data.model

import com.google.gson.annotations.SerializedName
import java.time.LocalDateTime

data class User(
    @SerializedName("email")
    val email: String?,
    @SerializedName("date")
    val date: LocalDateTime?,
    @SerializedName("fname")
    val firstName: String?,
    @SerializedName("lname")
    val lastName: String?,
    @SerializedName("phone")
    val phone: String?,
    @SerializedName("avatar")
    val avatar: String?,
    @SerializedName("city")
    val city: String?,
    @SerializedName("state")
    val state: String?,
    @SerializedName("zip")
    val zip: String?
)
