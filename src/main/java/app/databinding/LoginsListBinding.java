/*
 * Binds a login-picker list screen to an AddLoginViewModel and a LoginSessionSource. The view
 * model's list LiveData feeds a RecyclerView adapter, and its Boolean LiveData drives the
 * swipe-refresh spinner. A swipe calls refresh on the view model, a row tap passes the Login to
 * saveLogin, and back navigation calls onNavigateBack. Each of these goes through a listener
 * object that calls back into this binding. LiveData emissions set dirty bits, which
 * executeBindings consumes after copying and clearing them under the lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.List;

import bindingadapters.DecorationSetup;
import bindingadapters.LoginBindings;
import bindingadapters.ToolbarBindings;
import kotlin.jvm.functions.Function1;
import app.databinding.callback.ClickListenerHelper;
import app.databinding.callback.OnFactorClickListener;
import app.databinding.callback.OnRefreshListener;
import kotlin.jvm.functions.Function0;
import login.LoginSessionSource;
import me.id.wallet.R;
import me.id.wallet.data.model.Login;
import me.id.wallet.ui.screens.logins.addlogin.AddLoginViewModel;
import kotlin.Unit;

public class LoginsListBinding extends AddLoginBinding implements OnRefreshListener.OnRefreshHandler,  OnFactorClickListener.FactorClickHandler,  ClickListenerHelper.NavigationHandler { 

    private static final IncludedLayouts includedLayouts = null;
    private static final SparseIntArray viewIds;
    static {
        viewIds = new SparseIntArray();
        // title_layout goes to slot 4 by id and reaches the superclass as the app bar.
        viewIds.put(R.id.title_layout, 4);
    }
    // views
    private final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;
    private final androidx.appcompat.widget.Toolbar toolbar;
    // listeners
    private final SwipeRefreshLayout.OnRefreshListener refreshListener;
    private final Function1<Object, Unit> adapter;
    private final Function0<Unit> clickCallback;
    // bit flags of the bindings that still have to be executed
    private long mDirtyFlags = -1L;

    public LoginsListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includedLayouts, viewIds));
    }
    private LoginsListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 matches the LiveData slots 0 (logins) and 1 (refreshing). The
        // RecyclerView and SwipeRefreshLayout are passed from slots 3 and 2.
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            );
        this.coordinatorLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        this.toolbar = (androidx.appcompat.widget.Toolbar) bindings[1];
        this.toolbar.setTag(null);
        setRootTag(root);
        // listeners
        refreshListener = new OnRefreshListener(this, 2);
        adapter = new OnFactorClickListener(this, 3);
        clickCallback = new ClickListenerHelper(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bits: 0x1 logins emitted, 0x2 refreshing emitted, 0x4 presenter, 0x8 view model,
                // 0x10 full rebind.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids 18 and 47 map to the presenter and the view model, and anything else returns false.
        if (18 == variableId) {
            setPresenter((LoginSessionSource) variable);
        }
        else if (47 == variableId) {
            setViewModel((AddLoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(LoginSessionSource presenter) {
        this.mPresenter = presenter;
        synchronized(this) {
            // Bit 0x4 is in no mask of executeBindings. The presenter is only read when a row or
            // the back button is clicked.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setViewModel(AddLoginViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x8 appears in both 0x19 and 0x1a, so a new view model gets both of its LiveData
            // registered again.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches LiveData changes by registration slot, and unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onLoginsChanged((LiveData<List<Login>>) object, fieldId);
            case 1 :
                return onRefreshingChanged((LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onLoginsChanged(LiveData<List<Login>> lLogins, int fieldId) {
        switch (fieldId) {
            // Field id 0 marks the list dirty and reports a change, so a rebind follows. Other ids
            // are ignored.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onRefreshingChanged(LiveData<java.lang.Boolean> lRefreshing, int fieldId) {
        switch (fieldId) {
            // Same rule for the refreshing slot, which sets bit 0x2.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void onRefresh(int flag) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        AddLoginViewModel viewModel = mViewModel;
        // A swipe with no view model set is ignored.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.refresh();
        }
    }
    @Override
    public final Unit onItemClick(int flag, Object item) {
        // localize variables for thread safety
        // presenter
        LoginSessionSource presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // The item is cast to Login, so the adapter must pass Login rows. With no presenter the
        // tap is dropped, and null is returned as the Unit result.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {
            presenter.saveLogin(((Login) item));
        }
        return null;
    }
    @Override
    public final Unit onNavigationClick(int flag) {
        // localize variables for thread safety
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // presenter
        LoginSessionSource presenter = mPresenter;
        // Back navigation is ignored until a presenter is set.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {
            presenter.onNavigateBack();
        }
        return null;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel.logins.getValue()
        List<Login> viewModelLoginsGetValue = null;
        // viewModel.refreshing.getValue()
        boolean viewModelRefreshingGetValue = false;
        // viewModel
        AddLoginViewModel viewModel = mViewModel;

        // Mask 0x1b means logins, refreshing, view model or full rebind. Example: if only
        // refreshing emitted (flags 0x2), only the 0x1a branch runs and the list is left
        // untouched.
        if ((dirtyFlags & 0x1bL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {
                // viewModel.logins
                LiveData<List<Login>> viewModelLogins = null;
                if ((viewModel) != (null)) {
                    viewModelLogins = viewModel.getLogins();
                }
                // Registering slot 0 again observes the current view model's list, and with null
                // it stops observing the previous one.
                updateLiveDataRegistration(0, viewModelLogins);
                if ((viewModelLogins) != (null)) {
                    viewModelLoginsGetValue = viewModelLogins.getValue();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                // viewModel.refreshing
                LiveData<java.lang.Boolean> viewModelRefreshing = null;
                if ((viewModel) != (null)) {
                    viewModelRefreshing = viewModel.getRefreshing();
                }
                updateLiveDataRegistration(1, viewModelRefreshing);
                // A missing LiveData or a null value unboxes to false, which stops the spinner.
                viewModelRefreshingGetValue = ViewDataBinding.safeUnbox((viewModelRefreshing) != (null) ? viewModelRefreshing.getValue() : null);
            }
        }

        // Decorations, navigation and the refresh listener depend on no variable, so they are set
        // once per full rebind.
        if ((dirtyFlags & 0x10L) != 0) {

                DecorationSetup.applyDecorations(this.recyclerView, true, true, false);
                ToolbarBindings.setNavigationClickListener(this.toolbar, this.clickCallback);
                this.refreshLayout.setOnRefreshListener(this.refreshListener);
        }
        if ((dirtyFlags & 0x19L) != 0) {

                // The adapter gets the current list, or null if none is available, plus the
                // row-click listener created in the constructor.
                LoginBindings.createLoginAdapter(this.recyclerView, viewModelLoginsGetValue, this.adapter);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

                this.refreshLayout.setRefreshing(viewModelRefreshingGetValue);
        }
    }
}
