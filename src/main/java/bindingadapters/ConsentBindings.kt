/*
 * Data-binding adapters that fill RecyclerViews with consent data. Consents go through
 * bindAdapterItems into a ConsentListAdapter. Consent properties are wrapped as
 * ConsentPermissionBulletItem and go through bindItems into a BulletAdapter. Both return null and
 * create no adapter when the list is null or empty and the view has no adapter yet.
 */
@file:JvmName("ConsentBindings")

package bindingadapters

import adapters.BulletAdapter
import adapters.ItemViewType
import android.view.View
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import consent.ConsentListAdapter
import me.id.wallet.data.model.Consent
import me.id.wallet.data.model.ConsentProperty

@BindingAdapter("consents", "consentListener", requireAll = false)
fun RecyclerView.createConsentAdapter(
    list: List<Consent>?,
    listener: ((Any) -> Unit)?
): ConsentListAdapter? {
    // The wrapper drops the clicked view and passes only the consent to listener, so a null
    // listener makes clicks do nothing.
    val clickHandler = object : ((Consent, View) -> Unit) {
        override fun invoke(option: Consent, container: View) {
            listener?.invoke(option)
        }
    }
    return bindAdapterItems(list, clickHandler, adapterCreator = {
        ConsentListAdapter()
    })
}

@BindingAdapter("consentPropertyList")
fun RecyclerView.createConsentPropertyAdapter(
    consentPermissions: List<ConsentProperty>?
): BulletAdapter<ConsentPermissionBulletItem>? {
    return bindItems(consentPermissions?.toConsentPropertyItems(),
        clickListener = null,
        adapterCreator = {
            BulletAdapter(ItemViewType.BULLET_ITEM)
        })
}

/**
 * A null list stays null, so bindItems can skip creating an adapter.
 */
fun List<ConsentProperty>?.toConsentPropertyItems(): List<ConsentPermissionBulletItem>? =
    this?.map { ConsentPermissionBulletItem(it) }
