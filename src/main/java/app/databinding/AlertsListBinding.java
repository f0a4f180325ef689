/*
 * Binds a screen that lists unread alerts. A view model supplies the alerts as LiveData, and an
 * AlertsPresenter supplies the per-row listeners and the back action. executeBindings pushes both
 * into a RecyclerView, an empty-state text and the toolbar. Setters and LiveData callbacks only
 * mark bits in dirtyFlags and request a rebind; executeBindings later takes and clears those bits
 * under the lock and updates only the views whose bits are set. The LiveData is watched through
 * local field slot 0 and re-registered on each pass, so swapping the view model moves the
 * observation to the new list.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import java.util.List;

import alerts.AlertsPresenter;
import bindingadapters.AlertListBinder;
import bindingadapters.AlertListener;
import bindingadapters.LocalAlertListener;
import bindingadapters.ToolbarBindings;
import bindingadapters.ViewBindings;
import app.databinding.callback.ClickListenerHelper;
import kotlin.jvm.functions.Function0;
import me.id.wallet.data.model.LocalAlert;
import me.id.wallet.ui.screens.alerts.NotificationAlertsListViewModel;
import kotlin.Unit;
import me.id.wallet.R;

public class AlertsListBinding extends BaseNotificationAlertsBinding implements ClickListenerHelper.NavigationHandler {

    /**
     * No included layouts.
     */
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Maps views that are found by id rather than by binding tag to their slot in the bindings
     * array; here the app bar goes to slot 4.
     */
    private static final SparseIntArray VIEWS_WITH_IDS;
    private final RecyclerView alertsList;
    private final Function0<Unit> navigationListener;
    private final TextView emptyText;
    private final CoordinatorLayout rootLayout;
    private final Toolbar toolbar;

    /**
     * Bits are 1 for a list value change, 2 for the click handler, 4 for the view model and 8 for
     * a full invalidation. It starts with every bit set, and the constructor's invalidateAll then
     * narrows it to 8.
     */
    private long dirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEWS_WITH_IDS = sparseIntArray;
        sparseIntArray.put(R.id.appBar, 4);
    }

    public AlertsListBinding(DataBindingComponent bindingComponent, View view) {
        // mapBindings fills a five-slot array: slots 0 to 3 hold the tagged views and slot 4 holds
        // the app bar.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, INCLUDES, VIEWS_WITH_IDS));
    }

    /**
     * Reached through onFieldChange when the watched list emits. fieldId 0 means the value itself
     * changed; any other id is reported as not handled.
     */
    private boolean onAlertsChange(LiveData<List<LocalAlert>> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so pending bits are replaced by the single invalidation
            // bit, which every mask in executeBindings includes.
            this.dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is observed, the one registered for the alert list.
        if (localFieldId != 0) {
            return false;
        }
        return onAlertsChange((LiveData) object, fieldId);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other id returns false, telling the caller that the variable does not belong to this
        // layout.
        if (18 == variableId) {
            setClickHandler((AlertsPresenter) variable);
        } else if (47 != variableId) {
            return false;
        } else {
            setViewModel((NotificationAlertsListViewModel) variable);
        }
        return true;
    }

    @Override
    public void setClickHandler(AlertsPresenter alertsPresenter) {
        this.clickHandler = alertsPresenter;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public void setViewModel(NotificationAlertsListViewModel notificationAlertsListViewModel) {
        this.viewModel = notificationAlertsListViewModel;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    public final Unit onNavigationClick(int sourceId) {
        boolean hasHandler;
        // The handler is read at click time, so a presenter set after construction still gets the
        // click; with none set the click is dropped.
        AlertsPresenter alertsPresenter = this.clickHandler;
        if (alertsPresenter != null) {
            hasHandler = true;
        } else {
            hasHandler = false;
        }
        if (hasHandler) {
            alertsPresenter.onNavigateBack();
        }
        return null;
    }

    @Override
    protected void executeBindings() {
        boolean isEmpty;
        LocalAlertListener localAlertListener;
        AlertListener alertListener;
        long dirtyFlags;
        LiveData<List<LocalAlert>> liveData;
        // Snapshot and reset under the lock, so a change arriving while views are being updated
        // sets fresh bits for the next pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        AlertsPresenter alertsPresenter = this.clickHandler;
        NotificationAlertsListViewModel notificationAlertsListViewModel = this.viewModel;
        List<LocalAlert> list = null;
        // Mask 15 covers every bit, so any change recomputes the listeners and re-reads the list.
        if ((dirtyFlags & 15) != 0) {
            if (alertsPresenter != null) {
                localAlertListener = alertsPresenter.dismissAction();
                alertListener = alertsPresenter.tutorialAction();
            } else {
                alertListener = null;
                localAlertListener = null;
            }
            if (notificationAlertsListViewModel != null) {
                liveData = notificationAlertsListViewModel.getUnreadAlerts();
            } else {
                liveData = null;
            }
            // Moves observation to the current view model's LiveData; a null view model passes
            // null and the previous list is no longer watched.
            updateLiveDataRegistration(0, liveData);
            if (liveData != null) {
                list = liveData.getValue();
            }
            // Mask 13 leaves out the click-handler bit. For example, if only setClickHandler ran,
            // the flags are 2: 2 & 15 is nonzero, so the adapter is rebound with new listeners,
            // but 2 & 13 is zero, so the empty text is left untouched. A null list also gives
            // false.
            if ((dirtyFlags & 13) == 0 || list == null) {
                isEmpty = false;
            } else {
                isEmpty = list.isEmpty();
            }
        } else {
            alertListener = null;
            localAlertListener = null;
            isEmpty = false;
        }
        if ((dirtyFlags & 8) != 0) {
            // The navigation listener object never changes, so it is attached only on a full
            // invalidation.
            ToolbarBindings.setNavigationClickListener(this.toolbar, this.navigationListener);
        }
        if ((dirtyFlags & 13) != 0) {
            ViewBindings.setVisibleAnimated(this.emptyText, isEmpty);
        }
        if ((15 & dirtyFlags) != 0) {
            // Gets a null list and null listeners when the view model or presenter is missing.
            AlertListBinder.bindAlerts(this.alertsList, list, alertListener, localAlertListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    private AlertsListBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // One local field slot, for the alert list; the app bar comes from slot 4.
        super(bindingComponent, view, 1, (AppBarLayout) bindings[4]);
        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) bindings[0];
        this.rootLayout = coordinatorLayout;
        // Clears the tag that mapBindings used to find each view.
        coordinatorLayout.setTag(null);
        Toolbar toolbar = (Toolbar) bindings[1];
        this.toolbar = toolbar;
        toolbar.setTag(null);
        TextView textView = (TextView) bindings[2];
        this.emptyText = textView;
        textView.setTag(null);
        RecyclerView recyclerView = (RecyclerView) bindings[3];
        this.alertsList = recyclerView;
        recyclerView.setTag(null);
        setRootTag(view);
        // Id 1 comes back to onNavigationClick as sourceId, which does not check it.
        this.navigationListener = new ClickListenerHelper(this, 1);
        // Sets the invalidation bit so the first pass binds every view.
        invalidateAll();
    }
}
