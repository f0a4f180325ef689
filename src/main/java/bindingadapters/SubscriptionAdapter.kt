package bindingadapters

import app.adapters.BaseAdapter
import app.decor.EntityCheckListener
import me.id.wallet.data.model.Subscription
import me.id.wallet.databinding.ItemViewEmailSubscriptionBinding

class SubscriptionAdapter(switchValueChangeListener: EntityCheckListener<Subscription>? = null) :
    BaseAdapter<Subscription, ItemViewEmailSubscriptionBinding>(
        ItemViewEmailSubscriptionBinding::inflate,
        { subscriptionItemBinding, subscription ->
            subscriptionItemBinding.subscription = subscription
            /**
             * The presenter passes each switch change to the listener given at construction.
             * Without one, changes are dropped.
             */
            subscriptionItemBinding.presenter = EntityCheckListener { item, checked ->
                switchValueChangeListener?.onCheckChanged(
                    item,
                    checked
                )
            }
        },
        SubscriptionDiffCallback()
    ) {
    private var listener: EntityCheckListener<Subscription>? = switchValueChangeListener

    fun setListener(listener: EntityCheckListener<Subscription>?) {
        this.listener = listener
    }
}
