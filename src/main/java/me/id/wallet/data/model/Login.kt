package me.id.wallet.data.model

import android.os.Parcelable
import b4.c_2
import java.time.LocalDateTime
import kotlinx.parcelize.Parcelize

@Parcelize
data class Login(
    @field:c_2("id") val id: Int,
    @field:c_2("name") val name: String,
    @field:c_2("handle") val handleStr: String?,
    @field:c_2("status") val status: LoginStatus?,
    @field:c_2("date") val date: LocalDateTime?,
    @field:c_2("properties") val properties: List<LoginProperty>?,
    @field:c_2("url") val url: String?,
) : Parcelable {
    /**
     * Recomputed on each read by case-insensitive match on handleId; null when handleStr is null
     * or matches no entry.
     */
    val handle
        get() = LoginHandle.values().firstOrNull { it.handleId.equals(handleStr, ignoreCase = true) }
}
