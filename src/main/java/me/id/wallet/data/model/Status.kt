/*
 * Gson maps the JSON strings ACTIVE, EXPIRED and INACTIVE onto these constants.
 */
package me.id.wallet.data.model

import com.google.gson.annotations.SerializedName

enum class Status {
    @SerializedName("ACTIVE")
    ACTIVE,
    @SerializedName("EXPIRED")
    EXPIRED,
    @SerializedName("INACTIVE")
    INACTIVE
}
