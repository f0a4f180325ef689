/*
 * Holds either one string or a list of strings as a single value type.
 */
package me.id.wallet.data.model.service

sealed class TypedStringValue {
    val strValue: String?
        get() {
            // Lists are joined with ", "; a null list gives null.
            return when (this) {
                is SingleValue -> value
                is ListValue -> values?.joinToString(", ")
            }
        }

    data class SingleValue(val value: String) : TypedStringValue()
    data class ListValue(val values: List<String>?) : TypedStringValue()
}
