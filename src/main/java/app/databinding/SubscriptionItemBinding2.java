/*
 * Binds a Subscription to a row with name and description texts and a switch, and turns row clicks
 * into toggle requests. The constructor maps the row's four views, passing the switch in slot 3 to
 * the superclass, and creates one click listener routed to onClick. setSubscription sets bit 1,
 * setPresenter bit 2 and invalidateAll bit 4. executeBindings writes the texts and switch state
 * when the subscription changed or on invalidation, and attaches the listener to the container
 * only on invalidation. A click sends the presenter the subscription with its active state
 * inverted.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.adapters.CommonBindingAdapters;
import app.databinding.callback.BindingClickListener;
import app.decor.EntityCheckListener;
import me.id.wallet.data.model.Subscription;

public class SubscriptionItemBinding2 extends SubscriptionItemBinding implements BindingClickListener.ClickCallback {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final ConstraintLayout container;
    @NonNull
    private final TextView description;
    @NonNull
    private final TextView name;
    @Nullable
    private final View.OnClickListener clickListener;
    /**
     * Bit 1 is the subscription, 2 the presenter and 4 a full invalidation.
     */
    private long dirtyFlags = -1L;

    public SubscriptionItemBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private SubscriptionItemBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (SwitchCompat) bindings[3]);
        this.container = (ConstraintLayout) bindings[0];
        this.container.setTag(null);
        this.name = (TextView) bindings[1];
        this.name.setTag(null);
        this.description = (TextView) bindings[2];
        this.description.setTag(null);
        this.switchView.setTag(null);
        setRootTag(view);
        // Listener id 1 is passed back to onClick, which does not use it.
        this.clickListener = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 42 is the subscription and 33 the presenter. The generic argument of the presenter
        // cast is not checked at runtime, only the raw EntityCheckListener type.
        if (42 == variableId) {
            setSubscription((Subscription) variable);
        } else if (33 != variableId) {
            return false;
        } else {
            setPresenter((EntityCheckListener<Subscription>) variable);
        }
        return true;
    }

    @Override
    public void setPresenter(@Nullable EntityCheckListener<Subscription> presenter) {
        this.presenter = presenter;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    public void setSubscription(@Nullable Subscription subscription) {
        this.subscription = subscription;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View view) {
        Subscription subscription = this.subscription;
        EntityCheckListener<Subscription> presenter = this.presenter;
        // Both must be set, or the click is ignored. The new state is derived from the model, not
        // from the switch view: a subscription with active true produces
        // onCheckChanged(subscription, false).
        if (presenter != null && subscription != null) {
            presenter.onCheckChanged(subscription, !subscription.getActive());
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags2;
        String subscriptionDescription = null;
        synchronized (this) {
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Subscription subscription = this.subscription;
        String subscriptionName = null;
        // Mask 5 is the subscription bit (1) plus invalidation (4). A presenter change alone (bit
        // 2) touches no view, because the presenter is read only at click time.
        long dirtyFlags3 = dirtyFlags2 & 5;
        boolean subscriptionIsActive = false;
        // With a null subscription, the name and description are written as null and the switch is
        // set unchecked.
        if (!(dirtyFlags3 == 0 || subscription == null)) {
            subscriptionDescription = subscription.getDescription();
            subscriptionIsActive = subscription.getActive();
            subscriptionName = subscription.getName();
        }
        if ((4 & dirtyFlags2) != 0) {
            // The listener never changes, so it is attached only on full invalidation.
            this.container.setOnClickListener(this.clickListener);
        }
        if (dirtyFlags3 != 0) {
            CommonBindingAdapters.setText(this.name, subscriptionName);
            CommonBindingAdapters.setText(this.description, subscriptionDescription);
            this.switchView.setChecked(subscriptionIsActive);
        }
    }
}
