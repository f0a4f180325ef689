/*
 * Pairs a credential with its expansion state as one list row.
 */
package app.credentials2

import me.id.wallet.data.model.Credential

data class CredentialListItem(val credential: Credential, val state: ExpansionState) : ListItem()
