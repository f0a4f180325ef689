/*
 * Wraps the list of Reason entries, which may be null.
 */
package me.id.wallet.data.model

import com.google.gson.annotations.SerializedName

data class CloseAccountInfo(
    @SerializedName("reasons") val reasons: List<Reason>?,
)
