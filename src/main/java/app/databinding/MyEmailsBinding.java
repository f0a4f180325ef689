/*
 * Abstract base for the emails list screen's binding. It holds the app bar, list and swipe-refresh
 * views along with the presenter and model variables, and inflates the fragment_my_emails layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;

import me.id.wallet.ui.screens.dashboard.menu.email.list.EmailsActionListener;
import me.id.wallet.ui.screens.dashboard.menu.email.list.MyEmailsViewModel;
import me.id.wallet.R;

public abstract class MyEmailsBinding extends ViewDataBinding {

    public final AppBarLayout appBar;
    public final RecyclerView list;
    public final SwipeRefreshLayout swipeRefresh;

    /**
     * The three views arrive already located and are kept as public fields for callers.
     */
    protected MyEmailsBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBar, RecyclerView list, SwipeRefreshLayout swipeRefresh) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.list = list;
        this.swipeRefresh = swipeRefresh;
    }

    @NonNull
    public static MyEmailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the overload below with the app-wide default binding component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MyEmailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // The layout is inflated with no parent and is not attached, so the caller must add the
        // root view itself; the result is cast to this type.
        return (MyEmailsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_my_emails, null, false, bindingComponent);
    }

    @Nullable
    protected EmailsActionListener presenter;
    @Nullable
    protected MyEmailsViewModel model;

    public abstract void setPresenter(@Nullable EmailsActionListener Presenter);

    public abstract void setModel(@Nullable MyEmailsViewModel Model);

}
