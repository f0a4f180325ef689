package me.id.wallet.data.model

import android.os.Parcelable
import b4.c_2
import kotlinx.parcelize.Parcelize

/**
 * Lookups match handle case-insensitively, exactly first, then by substring.
 */
@Parcelize
data class LoginProperty(
    @field:c_2("handle") val handle: String,
    @field:c_2("name") val name: String,
    @field:c_2("value") val value: String
) : Parcelable
