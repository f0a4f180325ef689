/*
 * Models a login account that Gson decodes and that travels between Android components as a
 * Parcelable.
 */
package me.id.wallet.data.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.time.LocalDateTime
import kotlinx.parcelize.Parcelize

@Parcelize
data class Login(
    @field:SerializedName("id") val id: Int,
    @field:SerializedName("name") val name: String,
    @field:SerializedName("handle") val handleStr: String?,
    @field:SerializedName("status") val status: LoginStatus?,
    @field:SerializedName("date") val date: LocalDateTime?,
    @field:SerializedName("properties") val properties: List<LoginProperty>?,
    @field:SerializedName("url") val url: String?,
) : Parcelable {
    /**
     * Resolves handleStr to a LoginHandle by comparing handleId without case, so "Google" gives
     * GOOGLE; a null or unmatched string gives null.
     */
    val handle
        get() = LoginHandle.values().firstOrNull { it.handleId.equals(handleStr, ignoreCase = true) }
}
