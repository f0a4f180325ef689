/*
 * Presents a Consent as a menu row labelled by its organization, or "-" when that is null.
 */
package consent

import me.id.wallet.data.model.Consent
import me.id.wallet.ui.common.CommonViewModel

@JvmInline
value class ConsentMenuItem(
    val consent: Consent
) : CommonViewModel {
    override val labels: Pair<Int?, String>
        get() = consent.organization.let { Pair(null, it ?: "-" ) }
}
