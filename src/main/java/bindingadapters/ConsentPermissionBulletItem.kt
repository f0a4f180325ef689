/*
 * Wraps a ConsentProperty as a CommonViewModel whose label text is the property name, or empty
 * when the name is null.
 */
package bindingadapters

import me.id.wallet.data.model.ConsentProperty
import me.id.wallet.ui.common.CommonViewModel

@JvmInline
value class ConsentPermissionBulletItem(
    val consent: ConsentProperty
) : CommonViewModel {
    override val labels: Pair<Int?, String>
        get() = null to (consent.name ?: "")
}
