package me.id.wallet.data.model

import b4.c_2

/**
 * Every field is nullable, so any part of a location may be absent.
 */
data class Location(
    @field:c_2("zip") val zip: String?,
    @field:c_2("city") val city: String?,
    @field:c_2("state") val state: String?,
    @field:c_2("country") val country: String?,
    @field:c_2("continent") val continent: String?,
    @field:c_2("stateCode") val stateCode: String?,
    @field:c_2("countryCode") val countryCode: String?,
)
