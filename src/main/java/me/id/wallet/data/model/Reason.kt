/*
 * One reason with an integer id and a name, parsed from JSON.
 */
package me.id.wallet.data.model

import com.google.gson.annotations.SerializedName

data class Reason(
    @SerializedName("id") val id: Int,
    @SerializedName("name") val name: String,
)
