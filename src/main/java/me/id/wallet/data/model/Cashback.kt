/*
 * Holds cashback balances, payout date, purchases and redemption entries; purchases and
 * redemptions may be null.
 */
package me.id.wallet.data.model

import java.time.LocalDateTime

data class Cashback(
    val cashBackBalance: Float,
    val cashBackLifetime: Float,
    val hideCashback: Boolean,
    val payoutDate: LocalDateTime,
    val purchases: List<Purchase>?,
    val redemptions: Map<String, String>?
)
