/*
 * Names the kinds of LocalAlert, of which TUTORIAL is the only constant.
 */
package me.id.wallet.data.model

enum class LocalAlertType {
    TUTORIAL
}
