/*
 * Carries the chosen reason id and a comment as JSON fields.
 */
package me.id.wallet.data.model

import com.google.gson.annotations.SerializedName

data class CloseAccountRequest(
    @SerializedName("reasonId") val reasonId: Int,
    @SerializedName("comment") val comment: String,
)
