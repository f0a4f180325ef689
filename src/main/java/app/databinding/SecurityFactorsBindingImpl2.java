/*
 * Binds the security factors screen. A list of factors from the view model fills the RecyclerView,
 * one LiveData boolean picks the title text and another drives the swipe-refresh spinner. Three
 * callbacks route back, item and refresh events to the handler or the view model. The three
 * LiveData slots, the handler, the view model and a full rebind set dirty bits 0x1, 0x2, 0x4, 0x8,
 * 0x10 and 0x20. executeBindings re-reads a LiveData only when its own bit, the view model bit or
 * the full bit is set. The callbacks are built once, attached only on a full rebind, and read
 * their target at the moment of the event.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;

import java.util.List;

import bindingadapters.DecorationSetup;
import bindingadapters.FactorBindings;
import bindingadapters.ToolbarBindings;
import app.databinding.adapters.CommonBindingAdapters;
import kotlin.jvm.functions.Function1;
import app.databinding.callback.ClickListenerHelper;
import app.databinding.callback.OnFactorClickListener;
import app.databinding.callback.OnRefreshListener;
import kotlin.jvm.functions.Function0;
import me.id.wallet.R;
import me.id.wallet.data.model.Factor;
import me.id.wallet.ui.common.SecurityFactorsActions;
import me.id.wallet.ui.screens.secutityfactors.SecurityFactorsViewModel;
import kotlin.Unit;
import securityfactors.SecurityFactorsListener;

public class SecurityFactorsBindingImpl2 extends SecurityFactorsBinding2
        implements OnFactorClickListener.FactorClickHandler, ClickListenerHelper.NavigationHandler,
        OnRefreshListener.OnRefreshHandler {

    // Included layouts
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // appBar has no expression; it is looked up into slot 5 and passed up together with the
        // refresh layout from slot 2.
        sViewsWithIds.put(R.id.appBar, 5);
    }

    private final CoordinatorLayout coordinator;
    private final Toolbar toolbar;
    private final TextView titleView;
    private final RecyclerView recyclerView;
    private final Function0<Unit> headerAdapter;
    private final SwipeRefreshLayout.OnRefreshListener refreshListener;
    private final Function1<Object, Unit> factorAdapter;

    private long mDirtyFlags = 0xffffffffffffffffL;

    public SecurityFactorsBindingImpl2(DataBindingComponent bindingComponent, View root) {
        this(
                bindingComponent,
                root,
                ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds)
        );
    }

    private SecurityFactorsBindingImpl2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(
                bindingComponent,
                root,
                3,
                (AppBarLayout) bindings[5],
                (SwipeRefreshLayout) bindings[2]
        );

        this.coordinator = (CoordinatorLayout) bindings[0];
        this.coordinator.setTag(null);
        this.toolbar = (Toolbar) bindings[1];
        this.toolbar.setTag(null);
        this.titleView = (TextView) bindings[3];
        this.titleView.setTag(null);
        this.recyclerView = (RecyclerView) bindings[4];
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);

        setRootTag(root);
        // Ids 3, 1 and 2 are passed, but each callback interface has one listener here, so the
        // handlers ignore the id.
        this.factorAdapter = new OnFactorClickListener(
                this,
                3
        );
        this.headerAdapter = new ClickListenerHelper(
                this,
                1
        );
        this.refreshListener = new OnRefreshListener(
                this,
                2
        );

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 is in every mask tested in executeBindings, so this forces a full bind.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 18 is the handler id and 47 the view model id; any other id returns false.
        if (18 == variableId) {
            setHandler((SecurityFactorsListener) variable);
        }
        else if (47 == variableId) {
            setViewModel((SecurityFactorsViewModel) variable);
        }
        else {
            return false;
        }
        return true;
    }

    @Override
    public void setHandler(SecurityFactorsListener handler) {
        this.handler = handler;
        synchronized (this) {
            // No mask in executeBindings contains 0x8, because the callbacks read the handler only
            // when an event arrives.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public void setViewModel(SecurityFactorsViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x10 is in masks 0x31, 0x32 and 0x34, so a new view model re-reads all three
            // LiveData.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return updateFactors((LiveData<List<Factor>>) object, fieldId);
            case 1:
                return updateLoading((LiveData<Boolean>) object, fieldId);
            case 2:
                return updateRefreshing((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean updateFactors(LiveData<List<Factor>> factors, int fieldId) {
        // Only fieldId 0, a change of the whole value, marks the slot dirty and returns true so a
        // rebind is requested.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles slot 1, the LiveData returned by getMfaEnabled.
     */
    private boolean updateLoading(LiveData<Boolean> loading, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles slot 2, the LiveData returned by getRefreshing.
     */
    private boolean updateRefreshing(LiveData<Boolean> refreshing, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onRefresh(int callbackId) {
        // The view model is used through SecurityFactorsActions, and a refresh with no view model
        // set does nothing.
        SecurityFactorsActions actions = this.viewModel;
        if (actions != null) {
            actions.refresh();
        }
    }

    @Override
    public final Unit onItemClick(int callbackId, Object factor) {
        SecurityFactorsListener actions = this.handler;
        if (actions != null) {
            // The clicked item must be a Factor, or the cast throws ClassCastException.
            actions.onFactorSelected((Factor) factor);
        }
        return null;
    }

    @Override
    public final Unit onNavigationClick(int callbackId) {
        SecurityFactorsListener actions = this.handler;
        if (actions != null) {
            actions.onBackClick();
        }
        return null;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        SecurityFactorsViewModel viewModel = this.viewModel;

        LiveData<List<Factor>> factors = null;
        List<Factor> factorList = null;
        LiveData<Boolean> loading = null;
        boolean refreshing = false;
        LiveData<Boolean> refresh = null;
        String wrappedFactor = null;

        // 0x37 covers every bit except 0x8, so a handler-only change skips all LiveData reads.
        if ((dirtyFlags & 0x37L) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {
                factors = viewModel != null ? viewModel.getFactors() : null;
                // Points slot 0 at the current LiveData; with a null view model the slot is
                // unregistered and factorList stays null.
                updateLiveDataRegistration(0, factors);
                factorList = factors != null ? factors.getValue() : null;
            }

            if ((dirtyFlags & 0x32L) != 0) {
                loading = viewModel != null ? viewModel.getMfaEnabled() : null;
                updateLiveDataRegistration(1, loading);
                // Load enabled boolean
                boolean mfaEnabled = ViewDataBinding.safeUnbox(
                        loading != null ? loading.getValue() : null
                );

                if ((dirtyFlags & 0x32L) != 0) {
                    // 0x80 and 0x40 are local-only bits that record the chosen branch; they never
                    // reach mDirtyFlags.
                    dirtyFlags |= mfaEnabled ? 0x80L : 0x40L;
                }

                String mfaString;
                // A null or false value picks security_factors_not_enabled, and true picks
                // security_factors_enabled.
                if (mfaEnabled) {
                    mfaString = this.titleView
                            .getResources()
                            .getString(R.string.security_factors_enabled);

                }
                else {
                    mfaString = this.titleView
                            .getResources()
                            .getString(R.string.security_factors_not_enabled);
                }

                if ((dirtyFlags & 0x32L) != 0) {
                    wrappedFactor = mfaString;
                }
            }

            if ((dirtyFlags & 0x34L) != 0) {
                refresh = viewModel != null ? viewModel.getRefreshing() : null;
                updateLiveDataRegistration(2, refresh);

                // A null value unboxes to false, so setRefreshing below receives false.
                refreshing = ViewDataBinding.safeUnbox(
                        refresh != null ? refresh.getValue() : null
                );
            }
        }

        // For example, if only the mfa LiveData fires, 0x2 is set and this title update runs while
        // the list and spinner blocks are skipped.
        if ((dirtyFlags & 0x32L) != 0) {
            CommonBindingAdapters.setText(this.titleView, wrappedFactor);
        }

        if ((dirtyFlags & 0x20L) != 0) {
            // Listeners and decorations are applied only on a full rebind, so applyDecorations
            // runs once per invalidateAll.
            ToolbarBindings.setNavigationClickListener(this.toolbar, this.headerAdapter);

            DecorationSetup.applyDecorations(this.recyclerView, true, false, true);

            this.refreshLayout.setOnRefreshListener(this.refreshListener);
        }

        if ((dirtyFlags & 0x31L) != 0) {
            // factorList is null when there is no view model or no value yet, and bindFactors
            // receives it as is.
            FactorBindings.bindFactors(this.recyclerView, factorList, this.factorAdapter);
        }

        if ((dirtyFlags & 0x34L) != 0) {
            this.refreshLayout.setRefreshing(refreshing);
        }
    }

}
