/*
 * Pair of URLs for a mobile session; JSON key "url" fills loginUrl.
 */
package me.id.wallet.data.model

import com.google.gson.annotations.SerializedName

data class MobileSession(
    @field:SerializedName("mfaUrl") val mfaUrl: String,
    @field:SerializedName("url") val loginUrl: String
)
