/*
 * DiffUtil item callback for Subscription lists. A matching id means the same item, and equals
 * decides whether its contents changed.
 */
package bindingadapters

import androidx.recyclerview.widget.DiffUtil
import me.id.wallet.data.model.Subscription

class SubscriptionDiffCallback : DiffUtil.ItemCallback<Subscription>() {
    override fun areItemsTheSame(oldItem: Subscription, newItem: Subscription): Boolean {
        return oldItem.id == newItem.id
    }

    /**
     * Each changed item gets the same constant payload, which RecyclerView passes in the payload
     * list of onBindViewHolder.
     */
    override fun getChangePayload(oldItem: Subscription, newItem: Subscription): Any {
        return VALUE_CHANGE_PAYLOAD
    }

    override fun areContentsTheSame(oldItem: Subscription, newItem: Subscription): Boolean {
        return oldItem == newItem
    }

    companion object {
        const val VALUE_CHANGE_PAYLOAD = "VALUE_CHANGE_PAYLOAD"
    }
}
