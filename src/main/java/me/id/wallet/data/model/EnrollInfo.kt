/*
 * Records one enrollment, with an id, a name and a LocalDateTime, as Gson deserializes it.
 */
package me.id.wallet.data.model

import com.google.gson.annotations.SerializedName
import java.time.LocalDateTime

data class EnrollInfo(
    @SerializedName("id") val id: String,
    @SerializedName("name") val name: String,
    @SerializedName("date") val date: LocalDateTime,
)
