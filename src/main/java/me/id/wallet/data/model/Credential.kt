/*
 * Holds one credential as the server's JSON gives it, read by Gson through the SerializedName
 * keys; every field is nullable, so an absent key leaves null. Three checks compare status with
 * one Status value each, so a null status makes all of them false, and properties carries the
 * credential's typed fields with their colours and icon.
 */
package me.id.wallet.data.model

import com.google.gson.annotations.SerializedName
import java.util.Date
import me.id.wallet.data.model.service.TypedStringValue

data class Credential(
    @SerializedName("type") val typeStr: String?,
    @SerializedName("status") val status: Status?,
    @SerializedName("statusText") val statusText: String?,
    @SerializedName("url") val url: String?,
    @SerializedName("title") val title: String?,
    @SerializedName("subtitle") val subtitle: String?,
    @SerializedName("fullName") val fullName: String?,
    @SerializedName("stars") val stars: Int?,
    @SerializedName("color") val color: String?,
    @SerializedName("qrTitle") val qrTitle: String?,
    @SerializedName("qrString") val qrString: String?,
    @SerializedName("qrLogo") val qrLogo: String?,
    @SerializedName("qrLinkUrl") val qrLinkUrl: String?,
    @SerializedName("qrLinkText") val qrLinkText: String?,
    @SerializedName("footerText") val footerText: String?,
    @SerializedName("enrollmentString") val enrollmentString: String?,
    @SerializedName("credentialIconUrl") val credentialIconUrl: String?,
    @SerializedName("credentialIconColorUrl") val credentialIconColorUrl: String?,
    @SerializedName("expires") val expires: Date?,
    @SerializedName("verified") val verified: Date?,
    @SerializedName("properties") val properties: List<Property>?,
) {
    /**
     * Returns typeStr, the JSON "type" value, unchanged.
     */
    val type: String?
        get() = typeStr

    val isExpired: Boolean
        get() = status == Status.EXPIRED

    /** Not verified yet: such a credential can be added. */
    val isInvalid: Boolean
        get() = status == Status.INACTIVE

    /**
     * True only for ACTIVE; an EXPIRED, INACTIVE or null status gives false.
     */
    fun isValid(): Boolean = status == Status.ACTIVE

    /**
     * One entry of the credential: a name, a TypedStringValue and colour and icon strings, each of
     * which may be null.
     */
    data class Property(
        @SerializedName("type") val type: String?,
        @SerializedName("name") val name: String?,
        @SerializedName("value") val value: TypedStringValue?,
        @SerializedName("textColor") val textColor: String?,
        @SerializedName("backgroundColor") val backgroundColor: String?,
        @SerializedName("indicatorIcon") val indicatorIcon: String?,
    )
}
