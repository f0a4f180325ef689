/*
 * Declares the binding for the logins screen layout R.layout.fragment_my_logins. It exposes the
 * app bar, the list and the refresh layout, and holds a view model and a LoginCallbacks presenter
 * that a subclass applies through the abstract setters. inflate builds it with no parent, using
 * the default component unless one is given.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;

import db.LoginCallbacks;
import me.id.wallet.ui.screens.logins.mylogins.MyLoginsViewModel;
import me.id.wallet.R;

public abstract class MyLoginsFragmentBinding extends ViewDataBinding {
    public final AppBarLayout appBarLayout;

    public final RecyclerView list;

    public final SwipeRefreshLayout refreshLayout;

    protected MyLoginsViewModel viewModel;

    /**
     * Typed as LoginCallbacks, so the binding sees only that interface of whatever presenter is
     * set.
     */
    protected LoginCallbacks presenter;

    protected MyLoginsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppBarLayout appBarLayout, RecyclerView list, SwipeRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.list = list;
        this.refreshLayout = refreshLayout;
    }

    public abstract void setViewModel(MyLoginsViewModel viewModel);

    public abstract void setPresenter(LoginCallbacks presenter);

    public static MyLoginsFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MyLoginsFragmentBinding inflate(LayoutInflater inflater,
        Object bindingComponent) {
        // The null parent and false attach mean the root gets no layout parameters from a parent
        // until it is added to one.
        return (MyLoginsFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_my_logins, null, false, bindingComponent);
    }
}
