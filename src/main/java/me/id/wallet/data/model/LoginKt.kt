@file:JvmName("LoginKt")

package me.id.wallet.data.model

// Exact (case-insensitive) handle match first, then a looser match as fallback.
private fun List<LoginProperty>.findPropertyByHandle(propertyHandle: String) =
    firstOrNull { it.handle.equals(propertyHandle, ignoreCase = true) }
        ?: firstOrNull { it.handle.contains(propertyHandle, ignoreCase = true) }


private fun Login.formattedPropertiesLong(): String? = properties?.joinToString(" ") { it.value }

/**
 * Id -1 looks for idme_email, else falls back to name plus a fixed label.
 */
val Login.keyProperty: String
    get() = if (id == -1) {
        (properties?.findPropertyByHandle("idme_email")?.value
            ?: (name + " - " + "Primary Email"))
    } else {
        // Without an email property, name "A" with values "x" and "y" gives "A - x y", and with
        // no properties at all just "A".
        properties?.findPropertyByHandle("email")?.value
            ?: listOfNotNull(name, formattedPropertiesLong())
                .joinToString(" - ")
    }
