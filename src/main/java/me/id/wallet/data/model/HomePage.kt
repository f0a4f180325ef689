/*
 * Maps the JSON strings "wallet" and "shop" to the two constants through Gson's SerializedName.
 */
package me.id.wallet.data.model

import com.google.gson.annotations.SerializedName

enum class HomePage {
    @SerializedName("wallet") WALLET,
    @SerializedName("shop") SHOP
}
