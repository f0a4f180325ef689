/*
 * Wraps one string that Gson writes and reads under the JSON key "data".
 */
package me.id.wallet.data.model

import com.google.gson.annotations.SerializedName

data class CreateEmailRequest(
    @SerializedName("data") val data: String
)
