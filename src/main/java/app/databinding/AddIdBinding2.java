/*
 * Binds a screen that shows a list of credentials. It observes the view model's
 * available-credentials LiveData, feeds the list to the RecyclerView through
 * CredentialViews.setupCredentialList, and sends toolbar navigation clicks and list item clicks to
 * an AddIdHandler. Setters and LiveData notifications only set bits in mDirtyFlags and request a
 * rebind. executeBindings later reads and clears those bits and updates only the views whose
 * inputs changed. The handler is never bound into a view: both click callbacks read the handler
 * field when the click happens, so a handler set after binding still takes effect.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import java.util.List;

import addid.AddIdHandler;
import bindingadapters.CredentialViews;
import bindingadapters.DecorationSetup;
import app.databinding.callback.ClickListenerHelper;
import app.databinding.callback.OnFactorClickListener;
import kotlin.Unit;
import me.id.wallet.R;
import me.id.wallet.data.model.Credential;
import me.id.wallet.ui.screens.addid.AddIdVIewModel;

public class AddIdBinding2 extends AddIdBinding implements ClickListenerHelper.NavigationHandler, OnFactorClickListener.FactorClickHandler  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the app bar's view id to slot 3 of the bindings array, which the constructor passes to
     * the superclass as the AppBarLayout.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBar, 3);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;
    @Nullable
    private final androidx.appcompat.widget.Toolbar toolbar;
    // listeners
    private final kotlin.jvm.functions.Function1 credentialClickCallback;
    private final kotlin.jvm.functions.Function0 navigationCallback;

    public AddIdBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 4 slots, which the casts below read as 0 the coordinator, 1 the
        // toolbar, 2 the RecyclerView and 3 the app bar.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AddIdBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves local field id 0 for the single observed LiveData, the available
        // credentials.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.coordinatorLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.toolbar = (androidx.appcompat.widget.Toolbar) bindings[1];
        this.toolbar.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // listeners
        navigationCallback = new ClickListenerHelper(this, 1);
        credentialClickCallback = new OnFactorClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with the invalidate-all bit 0x8 rather than ORing it in.
                // Every mask tested in executeBindings includes 0x8, so the next pass rebinds
                // everything.
                mDirtyFlags = 8;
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

    private boolean onChangeCredentials(LiveData<List<Credential>> Credentials, int fieldId) {
        // Only fieldId 0 sets flag 0x1 and returns true, which leads to a rebind; any other id is
        // ignored.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
                return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCredentials((LiveData<List<Credential>>) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 18 and 47 route to the handler and view model setters; any other id returns false.
        if (18 == variableId) {
            setHandler((AddIdHandler) variable);
        }
        else if (47 == variableId) {
            setViewModel((AddIdVIewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable AddIdHandler Handler) {
        this.handler = Handler;
        synchronized(this) {
            // No mask in executeBindings contains 0x2, so a new handler updates no view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable AddIdVIewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    public final Unit onItemClick(int sourceId, Object index) {
        // The second argument is cast to Credential, so any other type throws ClassCastException.
        // With no handler set, the click is ignored. Returns null as the Kotlin Unit result.
        AddIdHandler handlerCallback = handler;
        boolean handlerCallbackNotNull = false;

        handlerCallbackNotNull = handlerCallback != null;
        if (handlerCallbackNotNull) {
            handlerCallback.onCredentialSelected(((Credential) (index)));
        }
        return null;
    }
    @Override
    public final Unit onNavigationClick(int sourceId) {
        AddIdHandler handlerCallback = handler;
        boolean handlerCallbackNotNull = false;

        handlerCallbackNotNull = handlerCallback != null;
        if (handlerCallbackNotNull) {
            handlerCallback.onBackClicked();
        }
        return null;
    }
    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock, so a change that arrives during this pass
        // sets fresh bits and schedules another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.util.List<me.id.wallet.data.model.Credential>> credentials;
        java.util.List<me.id.wallet.data.model.Credential> credentialsCredentials = null;
        AddIdVIewModel viewModel = this.viewModel;

        // Mask 0xd covers invalidate-all, view model and the LiveData itself. Example:
        // setViewModel alone leaves flags at 0x4. Then 0x4 & 0xd = 0x4, so the list is rebound,
        // while 0x4 & 0x8 = 0 skips the toolbar and decoration setup.
        if ((dirtyFlags & 0xdL) != 0) {

                if ((dirtyFlags & 0xdL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.availableCredentials
                            credentials = viewModel.getAvailableCredentials();
                        }
                        else {
                            credentials = null;
                        }
                        // Registering under local id 0 routes later changes of this LiveData to
                        // onChangeCredentials. With a null view model, null is registered and the
                        // list receives null.
                        updateLiveDataRegistration(0, credentials);

                        if (credentials != null) {
                            // read viewModel.availableCredentials.getValue()
                            credentialsCredentials = credentials.getValue();
                        }
                }
        }
        // Runs only on the invalidate-all pass, so the navigation listener and list decorations
        // are not reapplied when the data changes.
        if ((dirtyFlags & 0x8L) != 0) {
            bindingadapters.ToolbarBindings.setNavigationClickListener(this.toolbar, navigationCallback);
            DecorationSetup.applyDecorations(this.recyclerView, true, false, false);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            CredentialViews.setupCredentialList(this.recyclerView, credentialsCredentials, this.credentialClickCallback);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.availableCredentials
        flag 1 (0x2L): handler
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
