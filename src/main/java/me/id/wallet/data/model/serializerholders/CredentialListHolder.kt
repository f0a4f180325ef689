/*
 * Wraps a credential list in one object for serialization.
 */
package me.id.wallet.data.model.serializerholders

import me.id.wallet.data.model.Credential

class CredentialListHolder(
    val credentials: List<Credential>
)
