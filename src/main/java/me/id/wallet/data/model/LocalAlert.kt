/*
 * Groups three integer values with a LocalAlertType and declares no JSON names.
 */
package me.id.wallet.data.model

data class LocalAlert(
    val titleRes: Int,
    val drawableRes: Int,
    val ctaRes: Int,
    val type: LocalAlertType
)
