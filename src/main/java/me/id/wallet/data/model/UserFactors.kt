/*
 * Gson model holding one FactorData per authentication factor, each field read from the JSON key
 * named in its annotation.
 */
package me.id.wallet.data.model

import com.google.gson.annotations.SerializedName

data class UserFactors(
    @SerializedName("recovery") val recovery: FactorData,
    @SerializedName("fidokey") val fidokey: FactorData,
    @SerializedName("phone") val phone: FactorData,
    @SerializedName("generator") val generator: FactorData,
    @SerializedName("push") val push: FactorData,
    @SerializedName("yubikey") val yubikey: FactorData,
)
