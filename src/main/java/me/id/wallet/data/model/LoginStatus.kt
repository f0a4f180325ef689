/*
 * Status of a login; Gson matches JSON strings to constant names.
 */
package me.id.wallet.data.model

enum class LoginStatus {
    ACTIVE,
    INACTIVE
}
