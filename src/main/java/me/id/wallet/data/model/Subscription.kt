/*
 * Holds one subscription as parsed by Gson, with its id, active flag, name and description.
 */
package me.id.wallet.data.model

import com.google.gson.annotations.SerializedName

data class Subscription(
    @SerializedName("id")
    val id: Int,
    @SerializedName("active")
    val active: Boolean,
    @SerializedName("name")
    val name: String,
    @SerializedName("description")
    val description: String
)
