/*
 * Lists four credential property kinds, each paired with the snake_case string key it is known by.
 */
package me.id.wallet.data.model

enum class CredentialPropertyType(val key: String) {
    TITLE("title"),
    SUB_TITLE("sub_title"),
    INLINE_TITLE("inline_title"),
    LIST_ITEM("list_item")
}
