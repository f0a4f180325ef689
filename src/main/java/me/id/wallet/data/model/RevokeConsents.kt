/*
 * Consent ids to revoke; Gson maps consentIds to JSON key "id".
 */
package me.id.wallet.data.model

import com.google.gson.annotations.SerializedName

data class RevokeConsents(
    @field:SerializedName("id")
    val consentIds: List<Int>,
)
