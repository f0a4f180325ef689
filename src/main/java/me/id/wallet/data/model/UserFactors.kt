package me.id.wallet.data.model

import b4.c_2

/**
 * All six factors are non-null with no defaults, so each must be supplied.
 */
data class UserFactors(
    @c_2("recovery") val recovery: FactorData,
    @c_2("fidokey") val fidokey: FactorData,
    @c_2("phone") val phone: FactorData,
    @c_2("generator") val generator: FactorData,
    @c_2("push") val push: FactorData,
    @c_2("yubikey") val yubikey: FactorData,
)
