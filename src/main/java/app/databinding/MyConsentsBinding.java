/*
 * Abstract binding base for the my-consents content view. It exposes the app bar, collapsing
 * toolbar, search view, swipe-refresh layout and toolbar as public final fields, and holds the
 * presenter and view-model variables that subclasses fill through the abstract setters.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import consent.ConsentMenuView;
import me.id.wallet.ui.screens.consents.MyConsentsViewModel;

public abstract class MyConsentsBinding extends ViewDataBinding {

    @NonNull
    public final AppBarLayout appBar;
    @Nullable
    protected ConsentMenuView presenter;
    @Nullable
    protected MyConsentsViewModel viewModel;
    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;
    @NonNull
    public final SearchView searchView;
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;
    @NonNull
    public final Toolbar toolbar;

    /**
     * The five views are assigned once here. The parameter order differs from the field
     * declaration order, so subclasses must pass the views in this signature's order: app bar,
     * search view, swipe refresh, toolbar, then collapsing toolbar.
     */
    protected MyConsentsBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBar2, SearchView searchView2, SwipeRefreshLayout swipeRefresh2, Toolbar toolbar2, CollapsingToolbarLayout collapsingToolbar2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar2;
        this.searchView = searchView2;
        this.swipeRefresh = swipeRefresh2;
        this.toolbar = toolbar2;
        this.collapsingToolbar = collapsingToolbar2;
    }

    public abstract void setPresenter(@Nullable ConsentMenuView presenter);

    public abstract void setViewModel(@Nullable MyConsentsViewModel myConsentsViewModel);
}
