/*
 * Defines the binding for an email-subscription row. It exposes the row's SwitchCompat and carries
 * a Subscription plus an EntityCheckListener typed on Subscription, both applied by a subclass.
 * inflate loads item_view_email_subscription and casts the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import app.decor.EntityCheckListener;
import me.id.wallet.data.model.Subscription;
import me.id.wallet.R;

public abstract class SubscriptionItemBinding extends ViewDataBinding {

        /**
         * Public and final, so callers can reach the switch directly once the binding is inflated.
         */
        public final androidx.appcompat.widget.SwitchCompat switchView;
        protected Subscription subscription;
        protected EntityCheckListener<Subscription> presenter;

    protected SubscriptionItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.SwitchCompat switchView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.switchView = switchView;
    }

    public abstract void setSubscription(Subscription subscription);

    public abstract void setPresenter(EntityCheckListener<Subscription> presenter);


    /**
     * Inflates the layout into the given parent with the default binding component.
     */
    public static SubscriptionItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument overload, using the default binding component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the layout into the given parent with the given binding component.
     */
    @Deprecated
    public static SubscriptionItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // Even when attachToRoot is false, root still supplies layout params, so the row can be
        // attached later by its container.
        return (SubscriptionItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_view_email_subscription,
            root, attachToRoot, component);
    }
}
