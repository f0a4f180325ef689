/*
 * Lists login providers; each SerializedName lets Gson map the JSON string, while handleId drives
 * the case-insensitive lookup in Login.handle.
 */
package me.id.wallet.data.model

import com.google.gson.annotations.SerializedName

enum class LoginHandle(val handleId: String) {
    @SerializedName("idme")
    IDME("idme"),

    @SerializedName("facebook")
    FACEBOOK("facebook"),

    @SerializedName("google")
    GOOGLE("google"),

    @SerializedName("linkedin")
    LINKED_IN("linkedin"),

    @SerializedName("dslogon")
    DS_LOGON("dslogon"),

    @SerializedName("incommon")
    IN_COMMON("incommon"),

    @SerializedName("cadmv")
    CAD_MV("cadmv")
}
