/*
 * Declares the app bar, the subscription RecyclerView and the SwipeRefreshLayout of the
 * email-subscriptions fragment layout. It also holds the view model and presenter that concrete
 * subclasses bind through the abstract setters.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;

import me.id.wallet.ui.screens.preferences.subscription.EmailSubscriptionsPreferencesViewModel;
import subscriptions.EmailSubscriptionsPresenter;
import me.id.wallet.R;

public abstract class SubscriptionsBinding extends ViewDataBinding {
    public final AppBarLayout appBar;
    public final SwipeRefreshLayout refreshLayout;
    public final RecyclerView subscriptionList;

    protected EmailSubscriptionsPreferencesViewModel viewModel;

    protected EmailSubscriptionsPresenter presenter;

    /**
     * The RecyclerView comes before the SwipeRefreshLayout in the parameter list, the reverse of
     * the field order; their distinct types stop a swapped call from compiling.
     */
    protected SubscriptionsBinding(Object bindingComponent, View view, int localFieldCount, AppBarLayout appBarLayout, RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout) {
        super(bindingComponent, view, localFieldCount);
        this.appBar = appBarLayout;
        this.subscriptionList = recyclerView;
        this.refreshLayout = swipeRefreshLayout;
    }

    @Deprecated
    public static SubscriptionsBinding inflate(LayoutInflater layoutInflater, Object bindingComponent) {
        // Inflated with no parent and not attached, so the caller adds the root view itself.
        return (SubscriptionsBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_email_subscriptions, null, false, bindingComponent);
    }

    public static SubscriptionsBinding inflate(LayoutInflater layoutInflater) {
        // Delegates to the overload above with the default binding component.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    public abstract void setPresenter(EmailSubscriptionsPresenter emailSubscriptionsPresenter);

    public abstract void setViewModel(EmailSubscriptionsPreferencesViewModel emailSubscriptionsPreferencesViewModel);
}
