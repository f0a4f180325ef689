/*
 * One merchant purchase with amounts and time; fields have no JSON name annotations.
 */
package me.id.wallet.data.model

import java.time.LocalDateTime

data class Purchase(
    val cashBack: Float,
    val merchantLogoUrl: String,
    val merchantName: String,
    val orderId: String,
    val purchasedAt: LocalDateTime,
    val saleAmount: Float,

    )
