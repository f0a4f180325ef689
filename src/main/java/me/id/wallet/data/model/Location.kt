/*
 * Holds a location that Gson decodes, with each JSON key bound through a field annotation; every
 * part is nullable, so absent keys leave null.
 */
package me.id.wallet.data.model

import com.google.gson.annotations.SerializedName

data class Location(
    @field:SerializedName("zip") val zip: String?,
    @field:SerializedName("city") val city: String?,
    @field:SerializedName("state") val state: String?,
    @field:SerializedName("country") val country: String?,
    @field:SerializedName("continent") val continent: String?,
    @field:SerializedName("stateCode") val stateCode: String?,
    @field:SerializedName("countryCode") val countryCode: String?,
)
