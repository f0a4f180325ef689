package me.id.wallet.data.model

import b4.c_2

/**
 * Both URLs are non-nullable; loginUrl carries the "url" annotation value.
 */
data class MobileSession(
    @field:c_2("mfaUrl") val mfaUrl: String,
    @field:c_2("url") val loginUrl: String
)
