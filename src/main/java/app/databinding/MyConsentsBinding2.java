/*
 * Binds the consents list screen to a presenter and a view model: a collapsing toolbar with
 * search, a title and subtitle, and a swipe-to-refresh list. Three view-model LiveData values
 * (filter count, loading and consents) are observed in slots 0 to 2, and each marks its own dirty
 * bit; the presenter and view-model setters mark theirs. executeBindings then updates only the
 * views tied to the set bits. The listener helpers built in the constructor route item clicks,
 * back navigation and pull-to-refresh into this class, which forwards each to the presenter or
 * view model when one is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import java.util.List;

import app.databinding.adapters.CommonBindingAdapters;
import bindingadapters.ConsentBindings;
import bindingadapters.DecorationSetup;
import bindingadapters.ToolbarBindings;
import bindingadapters.ViewBindings;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import consent.ConsentMenuView;
import app.databinding.callback.ClickListenerHelper;
import app.databinding.callback.OnFactorClickListener;
import app.databinding.callback.OnRefreshListener;
import app.decor.StringListener;
import me.id.wallet.data.model.Consent;
import me.id.wallet.ui.common.SecurityFactorsActions;
import me.id.wallet.ui.screens.consents.MyConsentsViewModel;
import kotlin.Unit;
import me.id.wallet.R;

public class MyConsentsBinding2 extends MyConsentsBinding implements OnFactorClickListener.FactorClickHandler, ClickListenerHelper.NavigationHandler, OnRefreshListener.OnRefreshHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray sparseIds = new SparseIntArray();

    static {
        // The app bar and collapsing toolbar are found by id and handed to the superclass from
        // slots 7 and 8.
        sparseIds.put(R.id.appBar, 7);
        sparseIds.put(R.id.toolbar_layout, 8);
    }

    private final CoordinatorLayout coordinator;
    @NonNull
    private final TextView titleView;
    @NonNull
    private final TextView subtitleView;
    @NonNull
    private final RecyclerView recyclerView;
    /**
     * Each helper carries a source id (3 item click, 1 navigation, 2 refresh) and calls back into
     * this binding. The navigation and refresh helpers are attached on a full refresh; the item
     * helper goes out with each list binding.
     */
    private final Function1<Object, Unit> adapter;
    private final Function0<Unit> toggleListener;
    private final SwipeRefreshLayout.OnRefreshListener refreshListener;

    /**
     * 0x1 filter count, 0x2 loading, 0x4 consents, 0x8 presenter, 0x10 view model, 0x20 full
     * refresh. Higher bits exist only on the local copy in executeBindings.
     */
    private long dirtyFlags = -1L;

    public MyConsentsBinding2(DataBindingComponent bipingComponent, View view) {
        this(bipingComponent, view, ViewDataBinding.mapBindings(bipingComponent, view, 9, includes, sparseIds));
    }

    private MyConsentsBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Three observed local fields. The search view, swipe refresh layout, toolbar and id-only
        // views are stored by the superclass, and its fields are used below.
        super(bindingComponent, view, 3, (AppBarLayout) bindings[7], (SearchView) bindings[3], (SwipeRefreshLayout) bindings[2], (Toolbar) bindings[1], (CollapsingToolbarLayout) bindings[8]);
        this.coordinator = (CoordinatorLayout) bindings[0];
        this.coordinator.setTag(null);
        this.titleView = (TextView) bindings[4];
        this.titleView.setTag(null);
        this.subtitleView = (TextView) bindings[5];
        this.subtitleView.setTag(null);
        this.recyclerView = (RecyclerView) bindings[6];
        this.recyclerView.setTag(null);
        this.searchView.setTag(null);
        this.swipeRefresh.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(view);

        this.adapter = new OnFactorClickListener(this, 3);
        this.toggleListener = new ClickListenerHelper(this, 1);
        this.refreshListener = new OnRefreshListener(this, 2);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x20L;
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids match the updateLiveDataRegistration slots used in executeBindings: 0 is
        // filter count, 1 is loading and 2 is consents.
        switch (localFieldId) {
            case 0:
                return onChangeUnreadCount((LiveData<Integer>) object, fieldId);
            case 1:
                return onChangeLoading((LiveData<Boolean>) object, fieldId);
            case 2:
                return onChangeConsents((LiveData<List<Consent>>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeUnreadCount(LiveData<Integer> liveData, int fieldId) {
        // fieldId 0 means the LiveData value itself changed; any other id is ignored.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLoading(LiveData<Boolean> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeConsents(LiveData<List<Consent>> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object object) {
        boolean isVariable = true;
        // 18 is the presenter id and 47 the viewModel id; other ids return false.
        if (18 == variableId) {
            setPresenter((ConsentMenuView) object);
        } else if (47 == variableId) {
            setViewModel((MyConsentsViewModel) object);
        } else {
            isVariable = false;
        }
        return isVariable;
    }

    @Override
    public void setPresenter(@Nullable ConsentMenuView Presenter) {
        this.presenter = Presenter;
        synchronized (this) {
            // 0x8 is tested only by the 0x28 mask, so a new presenter rebinds just the search
            // listener; click handlers read this.presenter when they fire.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable MyConsentsViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // 0x10 is inside every LiveData mask (0x31, 0x32 and 0x34), so a new view model
            // re-registers all three observations and rebinds the title, list and spinner.
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    public final void onRefresh(int sourceId) {
        // The view model is called through its SecurityFactorsActions type; with none set, the
        // refresh request is ignored.
        SecurityFactorsActions viewModel = this.viewModel;
        boolean nonNullViewModel = viewModel != null ? true : false;
        if (nonNullViewModel) {
            viewModel.refresh();
        }
    }

    @Override
    public final Unit onItemClick(int sourceId, Object object) {
        final ConsentMenuView presenter = this.presenter;
        boolean nonNullPresenter = presenter != null ? true : false;
        if (nonNullPresenter) {
            // The clicked item is cast to Consent before it is handed to the presenter; without a
            // presenter the click is dropped.
            presenter.showConsent((Consent) object);
        }
        return null;
    }

    @Override
    public final Unit onNavigationClick(int sourceId) {
        final ConsentMenuView presenter = this.presenter;
        boolean nonNullPresenter = presenter != null ? true : false;
        if (nonNullPresenter) {
            presenter.onNavigateBack();
        }
        return null;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final ConsentMenuView localPresenter = presenter;
        final MyConsentsViewModel localViewModel = viewModel;
        // The search listener is fetched only when the presenter or a full refresh is pending; a
        // null presenter yields null.
        final StringListener localSearchable = (dirtyFlags & 0x28L) != 0 && localPresenter != null ? localPresenter.getSearchListener() : null;
        Integer localViewModelFilterCount;
        boolean viewModelFilterCountIsNull;
        boolean localLoading;
        List<Consent> localConsents;
        // 0x37 covers every LiveData bit plus view model and full refresh; each block below then
        // tests its own narrower mask.
        if ((dirtyFlags & 0x37L) != 0) {
            long filterCountFlags = dirtyFlags & 0x31L;
            if (filterCountFlags != 0) {
                final LiveData<Integer> viewModelLiveDataFilterCount;
                if (localViewModel != null) {
                    viewModelLiveDataFilterCount = localViewModel.getFilterCount();
                } else {
                    viewModelLiveDataFilterCount = null;
                }

                // Moves observation slot 0 to the current view model's filter-count LiveData; null
                // drops it.
                updateLiveDataRegistration(0, viewModelLiveDataFilterCount);

                if (viewModelLiveDataFilterCount != null) {
                    localViewModelFilterCount = viewModelLiveDataFilterCount.getValue();
                } else {
                    localViewModelFilterCount = null;
                }
                viewModelFilterCountIsNull = localViewModelFilterCount == null;

                // 0x80/0x200 select the fallback title, 0x40/0x100 the counted title
                if (filterCountFlags != 0) {
                    if (viewModelFilterCountIsNull) {
                        dirtyFlags |= 0x80L | 0x200L;
                    } else {
                        dirtyFlags |= 0x40L | 0x100L;
                    }
                }
            } else {
                viewModelFilterCountIsNull = false;
                localViewModelFilterCount = null;
            }
            if ((dirtyFlags & 0x32L) != 0) {
                final LiveData<Boolean> viewModelGetLoading;
                if (localViewModel != null) {
                    viewModelGetLoading = localViewModel.getLoading();
                } else {
                    viewModelGetLoading = null;
                }

                updateLiveDataRegistration(1, viewModelGetLoading);
                // safeUnbox turns a missing or null loading value into false.
                localLoading = ViewDataBinding.safeUnbox(viewModelGetLoading != null ? viewModelGetLoading.getValue() : null);
            } else {
                localLoading = false;
            }
            if ((dirtyFlags & 0x34L) != 0) {
                final LiveData<List<Consent>> viewModelConsents;
                if (localViewModel != null) {
                    viewModelConsents = localViewModel.getConsents();
                } else {
                    viewModelConsents = null;
                }

                updateLiveDataRegistration(2, viewModelConsents);
                if (viewModelConsents != null) {
                    localConsents = viewModelConsents.getValue();
                } else {
                    localConsents = null;
                }
            } else {
                localConsents = null;
            }
        } else {
            localLoading = false;
            viewModelFilterCountIsNull = false;
            localConsents = null;
            localViewModelFilterCount = null;
        }

        boolean localTitleHidden;
        // A count of exactly 0 hides the title, even though the counted text is still formatted
        // below.
        if ((dirtyFlags & 0x100L) != 0 && ViewDataBinding.safeUnbox(localViewModelFilterCount) == 0) {
            localTitleHidden = true;
        } else {
            localTitleHidden = false;
        }
        // Example: a count of 5 sets 0x40 and 0x100, formats the counted title with 5 and keeps it
        // shown. A count of 0 is formatted with 0 but hidden. A null count gets the fallback title
        // and is hidden.
        String localTitle = (dirtyFlags & 0x40L) != 0 ? titleView.getResources().getString(R.string.my_consents_title_count, localViewModelFilterCount) : null;
        long titleFlags = dirtyFlags & 0x31L;
        if (titleFlags != 0) {
            if (viewModelFilterCountIsNull) {
                localTitle = titleView.getResources().getString(R.string.my_consents_title_none);
            }
            if (viewModelFilterCountIsNull) {
                localTitleHidden = true;
            }
        } else {
            localTitleHidden = false;
            localTitle = null;
        }

        // The title's hidden state drives three views: when the title is hidden, the title and
        // search view are set gone and the subtitle is set visible.
        if (titleFlags != 0) {
            CommonBindingAdapters.setText(titleView, localTitle);
            ViewBindings.setGone(titleView, localTitleHidden);
            ViewBindings.setVisible(subtitleView, localTitleHidden);
            ViewBindings.setGone(searchView, localTitleHidden);
        }
        // Decorations and the refresh and navigation listeners are set only on a full refresh.
        if ((dirtyFlags & 0x20L) != 0) {
            DecorationSetup.applyDecorations(recyclerView, true, false, true);
            swipeRefresh.setOnRefreshListener(refreshListener);
            ToolbarBindings.setNavigationClickListener(toolbar, toggleListener);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // The current list, which may be null, is passed with the item-click helper whenever
            // consents, the view model or a full refresh is pending.
            ConsentBindings.createConsentAdapter(recyclerView, localConsents, adapter);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            ToolbarBindings.setSearchListener(searchView, localSearchable);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // The refresh spinner follows the loading LiveData, with false when it has no value.
            swipeRefresh.setRefreshing(localLoading);
        }
    }
}
