/*
 * Holds one alert with its text, call-to-action label, target URL and visibility flag.
 */
package me.id.wallet.data.model

import com.google.gson.annotations.SerializedName

data class Alert(
    @SerializedName("cta") val cta: String,
    @SerializedName("text") val text: String,
    @SerializedName("url") val url: String,
    @SerializedName("visible") val visible: Boolean,
)
