package app.values

import me.id.wallet.data.model.service.TypedStringValue

/**
 * True when some strValue is non-blank; a null or empty list gives false.
 */
fun List<TypedStringValue>?.hasNonBlankValue(): Boolean =
    this?.any { !it.strValue.isNullOrBlank() } ?: false
