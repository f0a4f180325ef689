/*
 * Binds the home screen: a toolbar with an alert badge image, a swipe-to-refresh layout, and five
 * included section bindings. Six view model LiveData values (user, local alerts, credentials,
 * refreshing, activities, alert) are registered as observed local fields 0 to 5. A change to any
 * of them sets its dirty bit and triggers a rebind, and executeBindings then reads the current
 * values into the badge, the refresh indicator and the included sections. The listeners created in
 * the constructor carry integer ids, and view events come back through onClick, onRefresh and
 * onNavigationClick. Each id is then forwarded to the HomeHandler or to the view model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;

import java.util.List;

import app.navigation.HomeHandler;
import bindingadapters.HomeViews;
import bindingadapters.ToolbarBindings;
import app.databinding.callback.BindingClickListener;
import app.databinding.callback.ClickListenerHelper;
import app.databinding.callback.OnRefreshListener;
import kotlin.jvm.functions.Function0;
import com.dropbox.android.external.store4.StoreResponse;
import me.id.wallet.data.model.Activity;
import me.id.wallet.data.model.Alert;
import me.id.wallet.data.model.Credential;
import me.id.wallet.data.model.LocalAlert;
import me.id.wallet.data.model.User;
import me.id.wallet.ui.screens.dashboard.home.HomeViewModel;
import kotlin.Unit;
import me.id.wallet.R;

public class HomeBinding2 extends HomeBinding implements BindingClickListener.ClickCallback, OnRefreshListener.OnRefreshHandler, ClickListenerHelper.NavigationHandler {

    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEW_IDS;

    private final ImageView imageView;
    private final UserBinding2 userGreetingCard;
    private final AlertBinding alertSection;
    private final ActivityItemBinding2 activitySection;
    private final CredentialListBinding idsLoginsSection;
    private final ClickHandlerBinding bottomOptions;
    private final FrameLayout frameLayout;
    private final LinearLayout linearLayout;
    private final SwipeRefreshLayout swipeRefreshLayout;
    private final Toolbar toolbar;
    // listeners
    private final View.OnClickListener activityClickListener;
    private final SwipeRefreshLayout.OnRefreshListener swipeRefreshListener;
    private final Function0<Unit> toolbarNavListener;
    private final View.OnClickListener bottomOptionsClickListener;
    private final View.OnClickListener idsLoginsClickListener;
    private final View.OnClickListener activitySectionClickListener;
    private final View.OnClickListener greetingClickListener;
    private final View.OnClickListener frameClickListener;
    private final View.OnClickListener credentialClickListener;
    private final View.OnClickListener alertClickListener;

    private long dirtyFlags = -1L;

    static {
        // Twelve binding slots. The LinearLayout in slot 5 hosts five included layouts, which are
        // mapped into slots 6 to 10 in the order listed.
        INCLUDES = new ViewDataBinding.IncludedLayouts(12);
        INCLUDES.setIncludes(5, new String[]{"view_home_user_greeting_card", "view_home_alert_section", "view_home_activity_section", "view_home_ids_logins_section", "view_home_bottom_options"},
                new int[]{6, 7, 8, 9, 10},
                new int[]{R.layout.view_home_user_greeting_card,
                        R.layout.view_home_alert_section,
                        R.layout.view_home_activity_section,
                        R.layout.view_home_ids_logins_section,
                        R.layout.view_home_bottom_options});
        VIEW_IDS = new SparseIntArray();
        // The app bar has no binding tag and is found by its view id, then placed in slot 11.
        VIEW_IDS.put(R.id.appBar, 11);
    }

    public HomeBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, INCLUDES, VIEW_IDS));
    }

    private HomeBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable local fields, one for each LiveData handled in
        // onFieldChange.
        super(bindingComponent, root, 6
                , (AppBarLayout) bindings[11]
                , (CoordinatorLayout) bindings[0]
        );
        this.coordinator.setTag(null);
        this.toolbar = (Toolbar) bindings[1];
        this.toolbar.setTag(null);
        this.frameLayout = (FrameLayout) bindings[2];
        this.frameLayout.setTag(null);
        this.imageView = (ImageView) bindings[3];
        this.imageView.setTag(null);
        this.swipeRefreshLayout = (SwipeRefreshLayout) bindings[4];
        this.swipeRefreshLayout.setTag(null);
        this.linearLayout = (LinearLayout) bindings[5];
        this.linearLayout.setTag(null);
        this.userGreetingCard = (UserBinding2) bindings[6];
        // Registering each included binding as contained ties it to this parent, so it is rebound
        // and managed together with the parent.
        setContainedBinding(this.userGreetingCard);
        this.alertSection = (AlertBinding) bindings[7];
        setContainedBinding(this.alertSection);
        this.activitySection = (ActivityItemBinding2) bindings[8];
        setContainedBinding(this.activitySection);
        this.idsLoginsSection = (CredentialListBinding) bindings[9];
        setContainedBinding(this.idsLoginsSection);
        this.bottomOptions = (ClickHandlerBinding) bindings[10];
        setContainedBinding(this.bottomOptions);
        setRootTag(root);
        // listeners
        this.activityClickListener = new BindingClickListener(this, 5);
        this.swipeRefreshListener = new OnRefreshListener(this, 3);
        this.toolbarNavListener = new ClickListenerHelper(this, 1);
        this.bottomOptionsClickListener = new BindingClickListener(this, 10);
        this.idsLoginsClickListener = new BindingClickListener(this, 8);
        this.activitySectionClickListener = new BindingClickListener(this, 6);
        this.greetingClickListener = new BindingClickListener(this, 4);
        this.frameClickListener = new BindingClickListener(this, 2);
        this.credentialClickListener = new BindingClickListener(this, 9);
        this.alertClickListener = new BindingClickListener(this, 7);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only the static bit 0x100 is set. Every view model mask in executeBindings includes
            // 0x100, so the next pass also re-reads all six LiveData values and rebinds every
            // view.
            dirtyFlags = 256L;
        }
        // Each included section is invalidated as well, so a full rebind of the parent also
        // refreshes the sections' own bound values.
        userGreetingCard.invalidateAll();
        alertSection.invalidateAll();
        activitySection.invalidateAll();
        idsLoginsSection.invalidateAll();
        bottomOptions.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        // The screen counts as pending while its own bits or any included section has bindings
        // still waiting.
        if (userGreetingCard.hasPendingBindings()) {
            return true;
        }
        if (alertSection.hasPendingBindings()) {
            return true;
        }
        if (activitySection.hasPendingBindings()) {
            return true;
        }
        if (idsLoginsSection.hasPendingBindings()) {
            return true;
        }
        if (bottomOptions.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Included sections get the same lifecycle owner, so any LiveData they observe follows the
        // same lifecycle as the parent.
        userGreetingCard.setLifecycleOwner(lifecycleOwner);
        alertSection.setLifecycleOwner(lifecycleOwner);
        activitySection.setLifecycleOwner(lifecycleOwner);
        idsLoginsSection.setLifecycleOwner(lifecycleOwner);
        bottomOptions.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the index passed to updateLiveDataRegistration in executeBindings;
        // unknown ids cause no rebind.
        switch (localFieldId) {
            case 0:
                return onChangeUser((LiveData<User>) object, fieldId);
            case 1:
                return onChangeAlertsList((LiveData<List<LocalAlert>>) object, fieldId);
            case 2:
                return onChangeCredentials((LiveData<List<Credential>>) object, fieldId);
            case 3:
                return onChangeRefreshing((LiveData<Boolean>) object, fieldId);
            case 4:
                return onChangeActivityLiveData((LiveData<StoreResponse<Activity>>) object, fieldId);
            case 5:
                return onChangeAlert((LiveData<Alert>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeUser(LiveData<User> User, int fieldId) {
        // Field id 0 means the LiveData value itself changed; any other id returns false and does
        // not trigger a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeAlertsList(LiveData<List<LocalAlert>> alertsList, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCredentials(LiveData<List<Credential>> credentials, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeRefreshing(LiveData<Boolean> RefreshLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeActivityLiveData(LiveData<StoreResponse<Activity>> ActivityLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeAlert(LiveData<Alert> AlertLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 18 carries the handler and id 47 the view model; any other id is refused with false.
        if (18 == variableId) {
            setHandler((HomeHandler) variable);
        } else if (47 == variableId) {
            setViewModel((HomeViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHandler(HomeHandler Handler) {
        // The handler is read only when a click arrives. Bit 0x40 matches no mask in
        // executeBindings, so the rebind requested here changes no views.
        this.navigationHandler = Handler;
        synchronized (this) {
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public void setViewModel(HomeViewModel ViewModel) {
        // Bit 0x80 is part of every view model mask, so swapping the view model re-fetches and
        // re-registers all six LiveData values.
        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        HomeViewModel viewModel = this.viewModel;
        int numAlerts = 0;
        LiveData<Alert> aLiveDataAlert = null;
        List<Credential> aCredentialsListGetValue = null;
        boolean aBooleanGetValueMRefreshing = false;
        StoreResponse<Activity> aActivityList = null;
        User aUserGetValueMUser = null;
        LiveData<List<LocalAlert>> aLiveDataListLocalAlert = null;
        LiveData<User> aLiveDataUser = null;
        LiveData<List<Credential>> aLiveDataListCredential = null;
        LiveData<Boolean> aLiveDataBooleanMRefreshing = null;
        LiveData<StoreResponse<Activity>> aLiveDataActivityStoreResponse = null;
        List<LocalAlert> aListLocalAlertGetValueMAlerts = null;
        Alert aAlertGetValueMAlert = null;

        // 0x1bf is the union of the six per-LiveData masks. Only bit 0x40 lies outside it, so a
        // pass triggered by the handler alone skips this whole block.
        if ((dirtyFlags & 0x1bfL) != 0L) {
            // Mask 0x181 covers the user bit 0x1, the view model bit 0x80 and the static bit
            // 0x100. For example, a pass with only the alerts bit 0x2 set skips this user block
            // and leaves the greeting card unchanged.
            if ((dirtyFlags & 0x181L) != 0L) {
                if (viewModel != null) {
                    aLiveDataUser = viewModel.getUser();
                }
                // Registering the current LiveData as local field 0 routes its changes to
                // onFieldChange. Passing null when there is no view model drops the earlier
                // registration.
                updateLiveDataRegistration(0, aLiveDataUser);
                if (aLiveDataUser != null) {
                    aUserGetValueMUser = aLiveDataUser.getValue();
                }
            }
            if ((dirtyFlags & 0x182L) != 0L) {
                if (viewModel != null) {
                    aLiveDataListLocalAlert = viewModel.getLocalAlerts();
                }
                updateLiveDataRegistration(1, aLiveDataListLocalAlert);
                if (aLiveDataListLocalAlert != null) {
                    aListLocalAlertGetValueMAlerts = aLiveDataListLocalAlert.getValue();
                }
                if (aListLocalAlertGetValueMAlerts != null) {
                    // numAlerts stays 0 when either the LiveData or its list is null, so the badge
                    // then shows a count of zero.
                    numAlerts = aListLocalAlertGetValueMAlerts.size();
                }
            }
            if ((dirtyFlags & 0x184L) != 0L) {
                if (viewModel != null) {
                    aLiveDataListCredential = viewModel.getCredentials();
                }
                updateLiveDataRegistration(2, aLiveDataListCredential);
                if (aLiveDataListCredential != null) {
                    aCredentialsListGetValue = aLiveDataListCredential.getValue();
                }
            }
            if ((dirtyFlags & 0x188L) != 0L) {
                if (viewModel != null) {
                    aLiveDataBooleanMRefreshing = viewModel.getRefreshing();
                }
                updateLiveDataRegistration(3, aLiveDataBooleanMRefreshing);
                // safeUnbox turns a missing or null Boolean into false, so the refresh spinner
                // stops rather than throwing an exception.
                aBooleanGetValueMRefreshing = ViewDataBinding.safeUnbox(aLiveDataBooleanMRefreshing != null ? aLiveDataBooleanMRefreshing.getValue() : null);
            }
            if ((dirtyFlags & 0x190L) != 0L) {
                if (viewModel != null) {
                    aLiveDataActivityStoreResponse = viewModel.getActivities();
                }
                updateLiveDataRegistration(4, aLiveDataActivityStoreResponse);
                if (aLiveDataActivityStoreResponse != null) {
                    aActivityList = aLiveDataActivityStoreResponse.getValue();
                }
            }
            if ((dirtyFlags & 0x1a0L) != 0L) {
                if (viewModel != null) {
                    aLiveDataAlert = viewModel.getAlert();
                }
                updateLiveDataRegistration(5, aLiveDataAlert);
                if (aLiveDataAlert != null) {
                    aAlertGetValueMAlert = aLiveDataAlert.getValue();
                }
            }
        }
        // Listener wiring happens only on passes that follow invalidateAll, because the listener
        // objects are final and never change.
        if ((dirtyFlags & 0x100L) != 0L) {
            HomeViews.setOptionMenuListener(this.toolbar, this.toolbarNavListener);
            this.frameLayout.setOnClickListener(this.frameClickListener);
            this.swipeRefreshLayout.setOnRefreshListener(this.swipeRefreshListener);
            // The close action uses id 4, which onClick turns into dismissAlert with the current
            // alert value. The call-to-action uses id 5, which becomes onAlertClicked.
            this.alertSection.setCloseListener(this.greetingClickListener);
            this.alertSection.setCtaListener(this.activityClickListener);
            this.activitySection.setClickListener(this.activitySectionClickListener);
            // The three credential actions map to ids 7, 8 and 9, which onClick routes to
            // onHelpClicked, onCredentialsClicked and onSecurityClicked.
            this.idsLoginsSection.setOnEditClick(this.alertClickListener);
            this.idsLoginsSection.setOnRemoveClick(this.idsLoginsClickListener);
            this.idsLoginsSection.setOnDetailClick(this.credentialClickListener);
            this.bottomOptions.setClickListener(this.bottomOptionsClickListener);
        }
        if ((dirtyFlags & 0x182L) != 0L) {
            // The badge on the image shows numAlerts, using the badge_background colour and
            // anchored at the bottom end.
            ToolbarBindings.bindBadge(this.imageView, numAlerts, ViewDataBinding.getColorFromResource(this.imageView, R.color.badge_background), null, Gravity.BOTTOM | Gravity.END, 2);
        }
        if ((dirtyFlags & 0x188L) != 0L) {
            this.swipeRefreshLayout.setRefreshing(aBooleanGetValueMRefreshing);
        }
        if ((dirtyFlags & 0x181L) != 0L) {
            // A null user is passed through unchanged when the view model or its value is missing,
            // and the same holds for the alert, activities and credentials below.
            this.userGreetingCard.setUser(aUserGetValueMUser);
        }
        if ((dirtyFlags & 0x1a0L) != 0L) {
            this.alertSection.setAlert(aAlertGetValueMAlert);
        }
        if ((dirtyFlags & 0x190L) != 0L) {
            this.activitySection.setActivity(aActivityList);
        }
        if ((dirtyFlags & 0x184L) != 0L) {
            this.idsLoginsSection.setCredentials(aCredentialsListGetValue);
        }
        // Running the included bindings now applies the values just set on them in this same pass,
        // instead of waiting for their own scheduled rebind.
        ViewDataBinding.executeBindingsOn(this.userGreetingCard);
        ViewDataBinding.executeBindingsOn(this.alertSection);
        ViewDataBinding.executeBindingsOn(this.activitySection);
        ViewDataBinding.executeBindingsOn(this.idsLoginsSection);
        ViewDataBinding.executeBindingsOn(this.bottomOptions);
    }

    @Override
    public final void onClick(int localFieldId, View callbackArg_0) {
        switch (localFieldId) {
            case 2: {
                HomeHandler handler = navigationHandler;
                if (handler != null) {
                    handler.onAlertsClicked();
                }
                break;
            }
            case 4: {
                HomeHandler handler = navigationHandler;
                HomeViewModel viewModel = this.viewModel;
                // Both the handler and the view model must be present. The alert passed on is the
                // LiveData's current value, which may be null.
                if (handler != null && viewModel != null) {
                    LiveData<Alert> viewModelMAlert = viewModel.getAlert();
                    if (viewModelMAlert != null) {
                        handler.dismissAlert(viewModelMAlert.getValue());
                    }
                }
                break;
            }
            case 5: {
                HomeHandler handler = navigationHandler;
                HomeViewModel viewModel = this.viewModel;
                if (handler != null && viewModel != null) {
                    LiveData<Alert> viewModelMAlert = viewModel.getAlert();
                    if (viewModelMAlert != null) {
                        handler.onAlertClicked(viewModelMAlert.getValue());
                    }
                }
                break;
            }
            case 6: {
                HomeHandler handler = navigationHandler;
                if (handler != null) {
                    handler.onActivitiesClicked();
                }
                break;
            }
            case 7: {
                HomeHandler handler = navigationHandler;
                if (handler != null) {
                    handler.onHelpClicked();
                }
                break;
            }
            case 8: {
                HomeHandler handler = navigationHandler;
                if (handler != null) {
                    handler.onCredentialsClicked();
                }
                break;
            }
            case 9: {
                HomeHandler handler = navigationHandler;
                if (handler != null) {
                    handler.onSecurityClicked();
                }
                break;
            }
            case 10: {
                HomeHandler handler = navigationHandler;
                if (handler != null) {
                    handler.onSettingsClicked();
                }
                break;
            }
            // Ids 1 and 3 never reach this method, because they belong to the navigation and
            // refresh callbacks.
            default:
                break;
        }
    }

    @Override
    public final void onRefresh(int localFieldId) {
        HomeViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.onSwipeToRefresh();
        }
    }

    @Override
    public final Unit onNavigationClick(int localFieldId) {
        // Only the toolbar navigation callback uses this path, so every call opens the profile.
        HomeHandler handler = navigationHandler;
        if (handler != null) {
            handler.onProfileClicked();
        }
        // The Kotlin function type expects Unit, and null is returned in its place.
        return null;
    }
    /* dirty flag mapping
        0x1: viewModel user
        0x2: viewModel local alerts
        0x4: viewModel credentials
        0x8: viewModel refreshing
        0x10: viewModel activities
        0x20: viewModel alert
        0x40: handler
        0x80: viewModel
        0x100: static bindings
    */
}
