/*
 * Pairs a FactorType with its FactorData and an enrollable flag; isEnrolled is worked out from the
 * data's enrolled list and is not stored.
 */
package me.id.wallet.data.model

import com.google.gson.annotations.SerializedName

data class Factor(
    @SerializedName("type") val type: FactorType,
    @SerializedName("data") val data: FactorData,
    @SerializedName("isEnrollable")
    val isEnrollable: Boolean,
) {
    val isEnrolled: Boolean
        get() = data.isEnrolled
}
