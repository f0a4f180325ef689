package bindingadapters

import app.adapters.BaseBindingAdapter as BaseAdapter
import app.decor.EntityCheckListener
import me.id.wallet.data.model.Subscription
import app.databinding.SubscriptionItemBinding as ItemViewEmailSubscriptionBinding

class SubscriptionAdapter(switchValueChangeListener: EntityCheckListener<Subscription>? = null) :
    BaseAdapter<Subscription, ItemViewEmailSubscriptionBinding>(
        ItemViewEmailSubscriptionBinding::inflate,
        { subscriptionItemBinding, subscription ->
            subscriptionItemBinding.setSubscription(subscription)
            /**
             * The presenter passes each switch change to the listener given at construction, until
             * onBindViewHolder hands it to the listener set when the switch changes. Without one,
             * changes are dropped.
             */
            subscriptionItemBinding.setPresenter(EntityCheckListener { item, checked ->
                switchValueChangeListener?.onCheckChanged(
                    item,
                    checked
                )
            })
        },
        SubscriptionDiffCallback()
    ) {
    private var listener: EntityCheckListener<Subscription>? = switchValueChangeListener

    fun setListener(listener: EntityCheckListener<Subscription>?) {
        this.listener = listener
    }

    override fun onBindViewHolder(holder: Holder<ItemViewEmailSubscriptionBinding>, position: Int) {
        super.onBindViewHolder(holder, position)
        holder.binding.setPresenter(EntityCheckListener { item, checked -> listener?.onCheckChanged(item, checked) })
    }
}
