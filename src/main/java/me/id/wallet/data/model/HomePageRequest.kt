/*
 * Carries one HomePage value, which Gson writes under the JSON key "homepage".
 */
package me.id.wallet.data.model

import com.google.gson.annotations.SerializedName

data class HomePageRequest(
    @SerializedName("homepage") val homepage: HomePage
)
