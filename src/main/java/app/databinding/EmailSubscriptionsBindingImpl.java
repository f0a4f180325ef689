/*
 * Binds an email subscription settings screen: a swipe-to-refresh list of subscriptions and a
 * toolbar with navigation and a menu. A presenter handles actions, and a view model holds two
 * LiveData values. The setters set the presenter and view model bits in mDirtyFlags; LiveData
 * emissions arrive through onFieldChange and set the subscriptions or loading bit. executeBindings
 * snapshots and clears the flags, re-registers the LiveData it reads, and rebinds only the views
 * whose dependency bits are set. Navigation and refresh gestures call back into onNavigationClick
 * and onRefresh, which forward to the presenter when one is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.credentials2.Listener;
import app.databinding.callback.ClickListenerHelper;
import app.databinding.callback.OnRefreshListener;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import app.decor.EntityCheckListener;
import subscriptions.EmailSubscriptionsPresenter;
import bindingadapters.DecorationSetup;
import bindingadapters.MenuBindings;
import bindingadapters.ToolbarBindings;

import com.google.android.material.appbar.AppBarLayout;

import java.util.List;

import me.id.wallet.R;
import me.id.wallet.data.model.Subscription;
import me.id.wallet.ui.screens.preferences.subscription.EmailSubscriptionsPreferencesViewModel;

public class EmailSubscriptionsBindingImpl extends SubscriptionsBinding
        implements ClickListenerHelper.NavigationHandler, OnRefreshListener.OnRefreshHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the app bar has an id without an expression; it fills slot 4 of the 5-slot bindings
        // array.
        sViewsWithIds.put(R.id.appbar, 4);
    }

    @NonNull
    private final CoordinatorLayout coordinatorLayout;
    @NonNull
    private final Toolbar toolbar;
    @Nullable
    private final Function0<Unit> navigationListener;
    @Nullable
    private final SwipeRefreshLayout.OnRefreshListener refreshListener;
    // Dirty flags: 0x1 subscriptions, 0x2 loading, 0x4 presenter, 0x8 view model, 0x10 invalidate all.
    private long mDirtyFlags;

    public EmailSubscriptionsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private EmailSubscriptionsBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The 2 is the number of observable local fields: slot 0 holds the subscriptions LiveData
        // and slot 1 holds the loading LiveData.
        super(bindingComponent, root, 2
                , (AppBarLayout) bindings[4]
                , (RecyclerView) bindings[3]
                , (SwipeRefreshLayout) bindings[2]
        );
        this.mDirtyFlags = -1L;
        this.subscriptionList.setTag(null);
        this.coordinatorLayout = (CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.toolbar = (Toolbar) bindings[1];
        this.toolbar.setTag(null);
        this.refreshLayout.setTag(null);
        this.setRootTag(root);
        // Both helpers carry an id and dispatch back to this binding. They are created before
        // invalidateAll so that the first bind can attach them.
        this.navigationListener = new ClickListenerHelper(this, 1);
        this.refreshListener = new OnRefreshListener(this, 2);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is part of every mask tested in executeBindings (0x1d, 0x14, 0x1f, 0x1a, 0x10),
            // so it forces a full rebind.
            this.mDirtyFlags = 16;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the slot given to updateLiveDataRegistration; returning true asks
        // the runtime to schedule a rebind.
        switch (localFieldId) {
            case 0:
                return onSubscriptionsChanged((LiveData<List<Subscription>>) object, fieldId);
            case 1:
                return onLoadingChanged((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onSubscriptionsChanged(LiveData<List<Subscription>> subscriptions, int fieldId) {
        // Only fieldId 0, the whole-value change that a LiveData reports, marks the subscriptions
        // bit; any other id is declined with false.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onLoadingChanged(LiveData<Boolean> loading, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 18 is the presenter id and 47 is the view model id in this binding; an unknown id
        // returns false.
        if (18 == variableId) {
            this.setPresenter((EmailSubscriptionsPresenter) variable);
        } else if (47 == variableId) {
            this.setViewModel((EmailSubscriptionsPreferencesViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPresenter(@Nullable EmailSubscriptionsPresenter presenter) {
        this.presenter = presenter;
        synchronized (this) {
            this.mDirtyFlags |= 0x4L;
        }
        this.notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable EmailSubscriptionsPreferencesViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x8L;
        }
        this.notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    public final Unit onNavigationClick(int id) {
        EmailSubscriptionsPresenter presenterObject = this.presenter;
        boolean presenterJavaLangObjectNull = (presenterObject != null);
        if (presenterJavaLangObjectNull) {
            presenterObject.onNavigateBack();
        }
        return null;
    }

    @Override
    public final void onRefresh(int id) {
        // Forwards the swipe to the presenter; with no presenter the gesture is ignored here.
        EmailSubscriptionsPresenter presenterObject = this.presenter;
        boolean presenterJavaLangObjectNull = (presenterObject != null);
        if (presenterJavaLangObjectNull) {
            presenterObject.refresh();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        boolean loadingGetValue = false;
        List<Subscription> subscriptionsGetValue = null;
        EntityCheckListener presenterCheckListener = null;
        Listener presenterMenuHandler = null;
        LiveData<List<Subscription>> viewModelSubscriptions = null;
        LiveData<Boolean> viewModelLoading = null;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        EmailSubscriptionsPresenter presenterObject = this.presenter;
        EmailSubscriptionsPreferencesViewModel viewModelObject = this.viewModel;
        // 0x1d covers subscriptions, presenter, view model and full invalidation, which are all
        // the inputs of bindConsents. The inner test 0x14 (presenter or full) also fetches the
        // menu handler, because only then does bindMenu run. For example, a subscriptions emission
        // alone (flags 0x1) takes the else branch and fetches just the check listener.
        if ((dirtyFlags & 0x1dL) != 0) {
            if ((dirtyFlags & 0x14L) != 0) {
                if (presenterObject != null) {
                    presenterCheckListener = presenterObject.changeSubscriptionState();
                    presenterMenuHandler = presenterObject.clearAllSubscriptions();
                }
            } else {
                if (presenterObject != null) {
                    presenterCheckListener = presenterObject.changeSubscriptionState();
                }
            }
        }
        // 0x1f matches any bit; the inner tests split the work between the list value and the
        // loading value.
        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x1dL) != 0) {
                if (viewModelObject != null) {
                    viewModelSubscriptions = viewModelObject.getSubscriptions();
                }
                // Re-registering on each pass moves the observer to the view model's current
                // LiveData, and passing null drops it.
                this.updateLiveDataRegistration(0, viewModelSubscriptions);
                if (viewModelSubscriptions != null) {
                    subscriptionsGetValue = viewModelSubscriptions.getValue();
                }
            } else {
                subscriptionsGetValue = null;
            }
            // 0x1a covers a loading emission, a view model change or full invalidation.
            if ((dirtyFlags & 0x1aL) != 0) {
                if (viewModelObject != null) {
                    viewModelLoading = viewModelObject.getLoading();
                }
                this.updateLiveDataRegistration(1, viewModelLoading);
                Boolean loadingGetValueObject = (viewModelLoading != null) ? viewModelLoading.getValue() : null;
                // safeUnbox maps a null Boolean to false, so a missing view model or an unset
                // loading value turns the refresh indicator off.
                loadingGetValue = ViewDataBinding.safeUnbox(loadingGetValueObject);
            }
        } else {
            subscriptionsGetValue = null;
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Decorations and both listeners depend on no variable, so they are set only on full
            // invalidation.
            DecorationSetup.applyDecorations(this.subscriptionList, true, true, true);
            ToolbarBindings.setNavigationClickListener(this.toolbar, this.navigationListener);
            this.refreshLayout.setOnRefreshListener(this.refreshListener);
        }
        // Each view update runs under the same mask that gated its inputs above, so no value is
        // bound before it has been computed.
        if ((dirtyFlags & 0x1dL) != 0) {
            MenuBindings.bindConsents(this.subscriptionList, subscriptionsGetValue, presenterCheckListener);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            MenuBindings.bindMenu(this.toolbar, presenterMenuHandler);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            this.refreshLayout.setRefreshing(loadingGetValue);
        }
    }
}
