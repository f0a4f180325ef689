/*
 * Models one account activity entry with Gson field names, and maps its free-text method string
 * onto an ActivityMethod constant, or null when it has no match.
 */
package me.id.wallet.data.model

import com.google.gson.annotations.SerializedName
import java.time.LocalDateTime
import java.util.Locale

data class Activity(
    @SerializedName("timestamp") val timestamp: LocalDateTime,
    @SerializedName("type") val type: String,
    @SerializedName("method") val method: String?,
    @SerializedName("device") val device: String,
    @SerializedName("browser") val browser: String,
    @SerializedName("ip") val ip: String,
    @SerializedName("location") val location: Location,
)

val Activity.activityManagedMethod: ActivityMethod?
    get() {
        if (method == null) return null
        // Compares names case-insensitively, treating spaces and dashes as underscores
        fun normalizeName(name: String): String {
            return name
                .lowercase(Locale.ROOT)
                .replace(" ", "_")
                .replace("-", "_")
        }
        val method = normalizeName(method)
        /**
         * Scans each enum constant in turn; for example "First Responder" and "first-responder"
         * both normalize to first_responder and return FIRST_RESPONDER, while an unknown string
         * falls through to null.
         */
        ActivityMethod.values().forEach { item ->
            val name = normalizeName(item.name)
            if (name == method) {
                return item
            }
        }
        return null
    }
