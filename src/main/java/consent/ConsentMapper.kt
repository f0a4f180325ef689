@file:JvmName("ConsentMapper")

package consent

import me.id.wallet.data.model.Consent

/**
 * Wraps the given [Consent] into a [ConsentMenuItem].
 */
fun resolve(consent: Consent): ConsentMenuItem = consent.resolveConsent()

/**
 * Private; other files reach this only through resolve.
 */
private fun Consent.resolveConsent(): ConsentMenuItem = ConsentMenuItem(this)
