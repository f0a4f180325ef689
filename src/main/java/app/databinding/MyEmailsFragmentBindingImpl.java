/*
 * Binds the email list screen: a presenter and a view model feed the toolbar, the list and the
 * swipe-to-refresh layout. The view model's emails and refreshing LiveData are observed as local
 * fields 0 and 1. Setters and LiveData callbacks set dirty bits and request a rebind, and
 * executeBindings applies only the parts those bits touch. User actions come back through
 * onItemClick, onNavigationClick and onRefresh, which forward to the presenter when one is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import java.util.List;

import app.databinding.callback.ClickListenerHelper;
import app.databinding.callback.OnFactorClickListener;
import app.databinding.callback.OnRefreshListener;
import app.decor.ActionCallback;
import me.id.wallet.data.model.Email;
import me.id.wallet.ui.screens.dashboard.menu.email.list.EmailsActionListener;
import me.id.wallet.ui.screens.dashboard.menu.email.list.MyEmailsViewModel;
import me.id.wallet.R;

public class MyEmailsFragmentBindingImpl extends MyEmailsBinding implements OnFactorClickListener.FactorClickHandler, ClickListenerHelper.NavigationHandler, OnRefreshListener.OnRefreshHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Views with an id but no binding expression are listed here, and the app bar is mapped to
        // index 4.
        sViewsWithIds = new SparseIntArray();
        // app bar layout
        sViewsWithIds.put(R.id.appBar, 4);
    }
    // views
    private final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;
    private final androidx.appcompat.widget.Toolbar toolbar;
    /**
     * Each listener is created once with this class as its handler. The back and refresh listeners
     * are attached only on a full rebind, and the email callback on every list update.
     */
    private final kotlin.jvm.functions.Function1<Object, kotlin.Unit> emailsCallback;
    private final kotlin.jvm.functions.Function0<kotlin.Unit> backCallback;
    private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener refreshListener;
    // dirty flags
    private long dirtyFlags = -1;

    public MyEmailsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Five views: 0 coordinator, 1 toolbar, 2 swipe refresh, 3 list, 4 app bar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private MyEmailsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields: 0 for the emails LiveData and 1 for the refreshing LiveData.
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[4], (androidx.recyclerview.widget.RecyclerView) bindings[3], (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
        );
        this.list.setTag(null);
        this.coordinatorLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.toolbar = (androidx.appcompat.widget.Toolbar) bindings[1];
        this.toolbar.setTag(null);
        this.swipeRefresh.setTag(null);
        setRootTag(root);
        // listeners
        emailsCallback = new OnFactorClickListener(this, 3);
        backCallback = new ClickListenerHelper(this, 1);
        refreshListener = new OnRefreshListener(this, 2);
        // runs the invalidate callback and starts observing
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x10 is in every mask tested in executeBindings, so a full rebind applies all
            // values, listeners and the decoration again.
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean tmpVariableSet = true;
        if (18 == variableId) {
            setPresenter((EmailsActionListener) variable);
        } else if (47 == variableId) {
            setModel((MyEmailsViewModel) variable);
        } else {
            tmpVariableSet = false;
        }
        return tmpVariableSet;
    }

    @Override
    public void setPresenter(EmailsActionListener Presenter) {
        this.presenter = Presenter;
        synchronized (this) {
            // Bit 0x4 only re-reads the navigation action for the toolbar menu (mask 0x14).
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public void setModel(MyEmailsViewModel Model) {
        this.model = Model;
        synchronized (this) {
            // Bit 0x8 re-reads both LiveData fields and re-registers their observers.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeEmails((LiveData<List<Email>>) object, fieldId);
            case 1:
                return onChangeRefreshing((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeEmails(LiveData<List<Email>> Emails, int fieldId) {
        // field id 0 stands for a change of the whole value
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x1 updates only the list (mask 0x19).
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeRefreshing(LiveData<Boolean> Refreshing, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x2 updates only the refreshing state (mask 0x1a).
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onRefresh(int referenceId) {
        // The presenter is read into a local once; with no presenter set, the swipe is ignored.
        EmailsActionListener presenter = this.presenter;
        if (presenter != null) {
            presenter.refreshEmails();
        }
    }

    @Override
    public final kotlin.Unit onItemClick(int referenceId, Object obj) {
        EmailsActionListener presenter = this.presenter;
        if (presenter != null) {
            presenter.openEmail((Email) obj);
        }
        // Returns null where the Kotlin signature expects Unit.
        return null;
    }
    @Override
    public final kotlin.Unit onNavigationClick(int referenceId) {
        EmailsActionListener presenter = this.presenter;
        if (presenter != null) {
            presenter.onNavigateBack();
        }
        return null;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        EmailsActionListener Presenter = this.presenter;
        MyEmailsViewModel Model = this.model;
        androidx.lifecycle.LiveData<java.util.List<Email>> nullValue1 = null;
        boolean refreshingGet = false;
        java.lang.Boolean refreshingValue = null;
        java.util.List<Email> emailsGet = null;
        ActionCallback AppController = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> nullValue2 = null;

        // Mask 0x14 = 0x10 | 0x4. A null presenter leaves the action null, and that null is still
        // passed to the toolbar.
        if ((dirtyFlags & 0x14L) != 0) {
            if (Presenter != null) {
                // read Presenter.actionCallback
                AppController = Presenter.createNavigationAction();
            }
        }
        // Mask 0x1b is the union of the two inner masks, so the LiveData are read only when the
        // model, one of them, or everything changed.
        if ((dirtyFlags & 0x1bL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {
                if (Model != null) {
                    // read Model.Emails
                    nullValue1 = Model.getEmails();
                }
                // Registers an observer for field 0; passing null, when the model is null, drops
                // the previous registration.
                updateLiveDataRegistration(0, nullValue1);

                if (nullValue1 != null) {
                    // read Model.Emails.getValue()
                    emailsGet = nullValue1.getValue();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                if (Model != null) {
                    // read Model.Refreshing
                    nullValue2 = Model.getRefreshing();
                }
                updateLiveDataRegistration(1, nullValue2);

                if (nullValue2 != null) {
                    // read Model.Refreshing.getValue()
                    refreshingValue = nullValue2.getValue();
                }
                // safeUnbox turns a null value into false, so the refresh indicator is turned off
                // until a value is set.
                refreshingGet = ViewDataBinding.safeUnbox(refreshingValue);
            }
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // The decoration and the fixed listeners depend on no variable, so they are applied
            // only on a full rebind.
            bindingadapters.DecorationSetup.applyDecorations(this.list, true, true, true);

            bindingadapters.ToolbarBindings.setNavigationClickListener(this.toolbar, backCallback);
            this.swipeRefresh.setOnRefreshListener(refreshListener);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // The callback is passed again with each new list; with a null model the list value is
            // null.
            bindingadapters.EmailViews.setupEmailList(this.list, emailsGet, emailsCallback);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            bindingadapters.ToolbarBindings.setToolbarMenuListener(this.toolbar, AppController);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            this.swipeRefresh.setRefreshing(refreshingGet);
        }
    }
}
