/*
 * Abstract binding for the security factors screen. It exposes the app bar and the swipe-refresh
 * layout as non-null views, and it holds a bindable view model and handler whose setters a
 * subclass supplies.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;

import me.id.wallet.ui.screens.secutityfactors.SecurityFactorsViewModel;
import securityfactors.SecurityFactorsListener;

public abstract class SecurityFactorsBinding2 extends ViewDataBinding {

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    @Bindable
    protected SecurityFactorsViewModel viewModel;

    @Bindable
    protected SecurityFactorsListener handler;

    /**
     * Both views are stored as passed, and the remaining arguments go to ViewDataBinding
     * unchanged.
     */
    protected SecurityFactorsBinding2(Object _bindingComponent, View _root, int _localFieldCount,
                                             AppBarLayout appBar, SwipeRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.refreshLayout = refreshLayout;
    }

    public abstract void setViewModel(@Nullable SecurityFactorsViewModel viewModel);

    public abstract void setHandler(@Nullable SecurityFactorsListener handler);

}
