/*
 * Binding adapters that send toolbar menu clicks to a Listener and fill a RecyclerView with
 * subscriptions through a SubscriptionAdapter built around the check callback.
 */
package bindingadapters

import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import app.credentials2.Listener
import app.decor.EntityCheckListener
import me.id.wallet.R
import me.id.wallet.data.model.Subscription

object MenuBindings {
    @JvmStatic
    @BindingAdapter("item_selected")
    fun Toolbar.bindMenu(callback: Listener?) = setOnMenuItemClickListener { menuItem: MenuItem ->
        return@setOnMenuItemClickListener when (menuItem.itemId) {
            // The click reports handled only when callback?.onAction() yields non-null, so a null
            // callback reports it unhandled, and any other menu id throws.
            R.id.action_save_menu -> callback?.onAction()
            else -> throw IllegalStateException("Menu option is not recognized")
        } != null
    }

    @JvmStatic
    @BindingAdapter(
        value = [
            "grouped_subscriptions",
            "bindings_subscription_callback"
        ]
    )
    fun RecyclerView.bindConsents(
        userConsents: List<Subscription>?,
        callback: EntityCheckListener<Subscription>?
    ) = bindAdapterItems(userConsents) { SubscriptionAdapter(callback) }?.setListener(callback)
}
