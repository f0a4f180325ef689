/*
 * Binds the logins list screen. A view model supplies two LiveData values, the login list feeding
 * the RecyclerView adapter and a loading flag driving the swipe-refresh spinner, and a pull to
 * refresh calls its refresh. A presenter supplies the toolbar menu callback and receives item and
 * navigation clicks. Dirty bits are 0x1 logins, 0x2 loading, 0x4 presenter, 0x8 view model and
 * 0x10 full pass; executeBindings combines them into masks so that, for example, a loading change
 * alone updates only the spinner.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;

import java.util.List;

import bindingadapters.DecorationSetup;
import bindingadapters.LoginBindings;
import bindingadapters.ToolbarBindings;
import db.LoginCallbacks;
import app.decor.ActionCallback;
import kotlin.jvm.functions.Function1;
import app.databinding.callback.ClickListenerHelper;
import app.databinding.callback.OnFactorClickListener;
import app.databinding.callback.OnRefreshListener;
import kotlin.jvm.functions.Function0;
import me.id.wallet.data.model.Login;
import me.id.wallet.ui.screens.logins.mylogins.MyLoginsViewModel;
import me.id.wallet.R;

public class MyLoginsBinding extends MyLoginsFragmentBinding implements ClickListenerHelper.NavigationHandler, OnRefreshListener.OnRefreshHandler, OnFactorClickListener.FactorClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Only the app bar lacks a binding tag; it is placed at slot 4 by id.
        sViewsWithIds.put(R.id.appBar, 4);
    }

    private final CoordinatorLayout coordinatorLayout;
    private final Toolbar toolbar;

    private long mDirtyFlags = -1;

    public MyLoginsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes,
                sViewsWithIds));
    }

    private MyLoginsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {

        // Two observable slots: slot 0 for the logins LiveData and slot 1 for loading, matching
        // the cases in onFieldChange.
        super(bindingComponent, root, 2, (AppBarLayout) bindings[4], (RecyclerView) bindings[3], (SwipeRefreshLayout) bindings[2]);

        this.list.setTag(null);

        this.coordinatorLayout = (CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);

        this.toolbar = (Toolbar) bindings[1];
        this.toolbar.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);

        // Source ids 1 to 3 go to the helpers; the handlers here do not branch on them, since each
        // handler has a single source.
        this.toolbarNavListener = new ClickListenerHelper(this, 1);
        this.refreshListener = new OnRefreshListener(this, 2);
        this.adapterListener = new OnFactorClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 18 selects the presenter and 47 the view model; any other id returns false.
        if (18 == variableId) {
            setPresenter((LoginCallbacks) variable);
        }
        else if (47 == variableId) {
            setViewModel((MyLoginsViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPresenter(LoginCallbacks Presenter) {
        this.presenter = Presenter;
        synchronized(this) {
            // 0x4 matches only mask 0x14, so a new presenter refreshes the toolbar menu callback
            // and nothing else.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public void setViewModel(MyLoginsViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x8 matches 0x19 and 0x1a, so both LiveData are fetched from the new view model and
            // registered again.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLogins((LiveData<List<Login>>) object, fieldId);
            case 1 :
                return onChangeLoading((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeLogins(LiveData<List<Login>> Logins, int fieldId) {
        // Only fieldId 0, the general LiveData change notice, marks the list dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLoading(LiveData<Boolean> Loading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onRefresh(int sourceId) {

        // With no view model set, the refresh gesture is ignored.
        MyLoginsViewModel viewModel = this.viewModel;
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.refresh();
        }
    }

    @Override
    public final kotlin.Unit onItemClick(int sourceId, java.lang.Object callbackArg_0) {

            LoginCallbacks presenter_ = this.presenter;

            if ((presenter_) != (null)) {
                // The adapter passes back an Object, which is cast to Login before showLogin; it
                // arrives through adapterListener, handed over in createLoginAdapter.
                presenter_.showLogin((Login) callbackArg_0);
            }

        return null;
    }

    @Override
    public final kotlin.Unit onNavigationClick(int sourceId) {

            LoginCallbacks presenter_ = this.presenter;

            if ((presenter_) != (null)) {
                presenter_.clear();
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
        LoginCallbacks presenter = this.presenter;
        MyLoginsViewModel viewModel = this.viewModel;
        LiveData<List<Login>> viewModelLogins = null;
        LiveData<Boolean> viewModelLoading = null;
        List<Login> viewModelLoginsGetValue = null;
        Boolean viewModelLoadingGetValue = null;
        ActionCallback presenterGetToolbarCallback = null;
        boolean viewModelLoadingGetValueBoolean = false;

        // Mask 0x14 means a presenter change or a full pass; with no presenter the callback stays
        // null and null is handed to setToolbarMenuListener.
        if ((dirtyFlags & 0x14L) != 0 && presenter != null) {
            presenterGetToolbarCallback = presenter.getRouter();
        }

        // 0x1b groups the list and loading branches so neither runs on a change that only touches
        // the presenter.
        if ((dirtyFlags & 0x1bL) != 0) {

            if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    viewModelLogins = viewModel.getLogins();
                }

                updateLiveDataRegistration(0, viewModelLogins);

                if (viewModelLogins != null) {
                    viewModelLoginsGetValue = viewModelLogins.getValue();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    viewModelLoading = viewModel.isLoading();
                }

                updateLiveDataRegistration(1, viewModelLoading);

                if (viewModelLoading != null) {
                    viewModelLoadingGetValue = viewModelLoading.getValue();
                }

                // safeUnbox turns a null Boolean, such as a LiveData with no value yet, into
                // false, so the spinner stays hidden until loading reports true.
                viewModelLoadingGetValueBoolean = ViewDataBinding.safeUnbox(viewModelLoadingGetValue);
            }
        }
        // Decorations and the three listeners never change, so they are applied only on the full
        // pass.
        if ((dirtyFlags & 0x10L) != 0) {

                DecorationSetup.applyDecorations(this.list, true, true, true);
                ToolbarBindings.setNavigationClickListener(this.toolbar, this.toolbarNavListener);
                this.refreshLayout.setOnRefreshListener(this.refreshListener);
        }
        // Example: a new logins value sets 0x1; 0x1 & 0x19 is nonzero, so the list goes to
        // createLoginAdapter, while 0x1 & 0x1a is zero and the spinner is left alone.
        if ((dirtyFlags & 0x19L) != 0) {

                LoginBindings.createLoginAdapter(this.list, viewModelLoginsGetValue, this.adapterListener);
        }
        if ((dirtyFlags & 0x14L) != 0) {

                ToolbarBindings.setToolbarMenuListener(this.toolbar, presenterGetToolbarCallback);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

                this.refreshLayout.setRefreshing(viewModelLoadingGetValueBoolean);
        }
    }

    private final Function0<kotlin.Unit> toolbarNavListener;
    private final SwipeRefreshLayout.OnRefreshListener refreshListener;
    private final Function1<Object, kotlin.Unit> adapterListener;
}
