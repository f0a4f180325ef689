/*
 * Holds a factor's details and its enrollments; through isEnrolled, a null enrolled list and an
 * empty one both mean not enrolled.
 */
package me.id.wallet.data.model

import com.google.gson.annotations.SerializedName

data class FactorData(
    @SerializedName("enrolled") val enrolled: List<EnrollInfo>?,
    @SerializedName("name") val name: String,
    @SerializedName("url") val url: String?,
    @SerializedName("description") val description: String?,
    @SerializedName("uiImageFile") val uiImageFile: String?,
)
