/*
 * Gson body for changing a password; confirmation defaults to the new password when omitted.
 */
package me.id.wallet.data.model.service

import com.google.gson.annotations.SerializedName

data class ChangePasswordRequest(
    @SerializedName("current") val current: String,
    @SerializedName("new") val new: String,
    @SerializedName("confirmation") val confirmation: String = new
)
