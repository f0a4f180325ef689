/*
 * Names the six factor kinds; factor lists are ordered by prioritySort, not by this declaration
 * order.
 */
package me.id.wallet.data.model

enum class FactorType {
    RECOVERY,
    FIDOKEY,
    PHONE,
    GENERATOR,
    PUSH,
    YUBIKEY
}
