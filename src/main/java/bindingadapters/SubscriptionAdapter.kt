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
             * The presenter passes each switch change to the listener given at construction.
             * Without one, changes are dropped.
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
}
