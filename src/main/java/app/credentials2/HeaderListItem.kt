/*
 * Describes a list header row: item count, status and display text.
 */
package app.credentials2

import me.id.wallet.data.model.Status

data class HeaderListItem(
    val itemCount: Int,
    val status: Status,
    val statusDisplayText: String
) : ListItem()
