package me.id.wallet.data.model

import b4.c_2

/**
 * The whole consentIds list is annotated "id", not a plural name.
 */
data class RevokeConsents(
    @field:c_2("id")
    val consentIds: List<Int>,
)
