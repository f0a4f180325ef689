/*
 * Carries one HomePage value, which Gson reads from the JSON key "homepage".
 */
package me.id.wallet.data.model

import com.google.gson.annotations.SerializedName

data class HomePageResponse(
    @SerializedName("homepage") val homepage: HomePage
)
