/*
 * Holds one named key-value property of a login, Parcelable so it can travel inside Login.
 */
package me.id.wallet.data.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class LoginProperty(
    @field:SerializedName("handle") val handle: String,
    @field:SerializedName("name") val name: String,
    @field:SerializedName("value") val value: String
) : Parcelable
