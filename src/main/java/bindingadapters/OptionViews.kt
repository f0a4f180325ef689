/*
 * Binding adapters for the profile options screen. The list always shows every ProfileSection enum
 * value, in declaration order, as menu-item rows, and forwards the clicked value to the listener.
 * The toolbar's edit action calls the listener's onAction.
 */
package bindingadapters

import androidx.appcompat.widget.Toolbar
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import adapters.ItemAdapter
import adapters.ItemViewType
import app.credentials2.Listener
import app.profile.ProfileSection
import me.id.wallet.R

object OptionViews {

    @JvmStatic
    @BindingAdapter("adapter_click")
    fun setupOptionList(
        view: RecyclerView,
        listener: ((Any) -> Unit)?,
    ) = view.bindItems(ProfileSection.values().toList(), { option, _ ->
        listener?.invoke(option)
    }) {
        // The adapter is built for the MENU_ITEM view type; its items come from the bindItems call
        // above and do not depend on any bound data.
        ItemAdapter<ProfileSection, RecyclerView.ViewHolder>(ItemViewType.MENU_ITEM)
    }

    @JvmStatic
    @BindingAdapter("menu_listener")
    fun setMenuListener(view: Toolbar, listener: Listener?) {
        // Only action_edit is handled, and it reports the click as consumed even with no listener;
        // any other menu id throws.
        view.setOnMenuItemClickListener { menuItem ->
            when (menuItem.itemId) {
                R.id.action_edit -> {
                    listener?.onAction()
                    true
                }
                else -> throw IllegalStateException("Unrecognized option menu $menuItem")
            }
        }
    }

}
