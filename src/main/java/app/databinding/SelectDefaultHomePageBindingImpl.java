/*
 * Binds the default home page screen. The toolbar navigation click and the wallet and shop buttons
 * forward to the listener, and each button is tinted when the view model's current home page
 * matches it. The home page LiveData is observed through local field 0, so a new value sets a
 * dirty bit and reruns the tint step. The three callbacks are created once in the constructor and
 * installed only on a full rebind. They read the handler when the event fires, so setHandler needs
 * no view work.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import bindingadapters.ToolbarBindings;
import bindingadapters.ViewBindings;
import app.databinding.callback.BindingClickListener;
import app.databinding.callback.ClickListenerHelper;
import kotlin.Unit;
import me.id.wallet.R;
import kotlin.jvm.functions.Function0;

public class SelectDefaultHomePageBindingImpl extends SelectDefaultHomePageBinding implements ClickListenerHelper.NavigationHandler, BindingClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The app bar has an id but no binding expression, so mapBindings puts it at index 4,
        // after the root, toolbar and two buttons. The array therefore has 5 slots.
        sViewsWithIds.put(R.id.app_bar, 4);
    }
    /**
     * Dirty bits are 0x1 for a home page value change, 0x2 for handler set, 0x4 for view model set
     * and 0x8 for a full rebind. Starting at -1L runs every step on the first pass.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final androidx.appcompat.widget.Toolbar toolbar;
    @NonNull
    private final android.widget.TextView walletButton;
    @NonNull
    private final android.widget.TextView shopButton;
    // listeners
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback3;
    /**
     * mCallback1 is a ClickListenerHelper typed as a Kotlin Function0, so the toolbar adapter can
     * take it as a function value.
     */
    private final Function0<Unit> mCallback1;

    public SelectDefaultHomePageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SelectDefaultHomePageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is reserved for the home page LiveData.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.toolbar = (androidx.appcompat.widget.Toolbar) bindings[1];
        this.toolbar.setTag(null);
        this.walletButton = (android.widget.TextView) bindings[2];
        this.walletButton.setTag(null);
        this.shopButton = (android.widget.TextView) bindings[3];
        this.shopButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickListenerHelper(this, 1);
        mCallback2 = new BindingClickListener(this, 2);
        mCallback3 = new BindingClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x8 alone runs every block, since each mask in executeBindings
                // includes it.
                mDirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
                // Id 18 sets the handler and id 47 the view model. Other ids return false.
                if (18 == variableId) {
                    setHandler((homepage.HomePageListener) variable);
        }
        else if (47 == variableId) {
                    setViewModel((me.id.wallet.ui.screens.preferences.defaulthomepage.SelectDefaultHomePageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable homepage.HomePageListener Handler) {
        // Bit 0x2 appears in no executeBindings mask, because the handler is read only inside the
        // callbacks. The requested rebind therefore changes no view.
        this.handler = Handler;
        synchronized(this) {
                mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable me.id.wallet.ui.screens.preferences.defaulthomepage.SelectDefaultHomePageViewModel ViewModel) {
        // Bit 0x4 is in mask 0xd, so the new view model's home page data is read again and the
        // LiveData observation moves to it.
        this.viewModel = ViewModel;
        synchronized(this) {
                mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the home page LiveData registered in executeBindings.
                return onChangeViewModelData((androidx.lifecycle.LiveData<me.id.wallet.data.model.HomePage>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelData(androidx.lifecycle.LiveData<me.id.wallet.data.model.HomePage> ViewModelData, int fieldId) {
        // fieldId 0 means the LiveData value changed. Setting 0x1 and returning true leads to a
        // rebind that retints the buttons.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so bits set while this pass runs
            // start another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        me.id.wallet.ui.screens.preferences.defaulthomepage.SelectDefaultHomePageViewModel viewModel = this.viewModel;
        androidx.lifecycle.LiveData<me.id.wallet.data.model.HomePage> viewModelData = null;
        me.id.wallet.data.model.HomePage viewModelDataShop = null;
        boolean viewModelDataShop1 = false;
        boolean viewModelDataWallet = false;

        // Mask 0xd is 0x1 | 0x4 | 0x8. The handler bit is left out because no view depends on it.
        if ((dirtyFlags & 0xdL) != 0) {


                if (viewModel != null) {
                    // read viewModel.getHomePage()
                    viewModelData = viewModel.getHomePage();
                }
            // A null view model registers null, which ends observation of any previous LiveData.
            updateLiveDataRegistration(0, viewModelData);


            if ((dirtyFlags & 0xdL) != 0) {
                // For example, a value of WALLET gives the wallet tint true and the shop tint
                // false, and SHOP gives the reverse. A null value or no view model leaves both
                // false.
                if (viewModelData != null) {
                    // read viewModel.getHomePage().getValue()
                    viewModelDataShop = viewModelData.getValue();
                }


                // read viewModel.getHomePage().getValue() == me.id.wallet.data.model.HomePage.SHOP
                viewModelDataShop1 = (viewModelDataShop) == (me.id.wallet.data.model.HomePage.SHOP);
                // read viewModel.getHomePage().getValue() == me.id.wallet.data.model.HomePage.WALLET
                viewModelDataWallet = (viewModelDataShop) == (me.id.wallet.data.model.HomePage.WALLET);
            }
        }
        // Listeners are set only on a full rebind. Because they forward to this object, later
        // variable changes need no reinstall.
        if ((dirtyFlags & 0x8L) != 0) {

            ToolbarBindings.setNavigationClickListener(this.toolbar, this.mCallback1);
            this.walletButton.setOnClickListener(this.mCallback2);
            this.shopButton.setOnClickListener(this.mCallback3);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            ViewBindings.setTint(this.walletButton, viewModelDataWallet);
            ViewBindings.setTint(this.shopButton, viewModelDataShop1);
        }
    }
    // Listener Stub Implementations
    @Override
    public final Unit onNavigationClick(int number) {
        // handler
        homepage.HomePageListener handler = this.handler;
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // handler.onNavigateBack()



        handlerJavaLangObjectNull = (handler) != (null);
        // A navigation click before setHandler, or after the handler is cleared, does nothing and
        // still returns.
        if (handlerJavaLangObjectNull) {


            handler.onNavigateBack();
        }
        return null;
    }
    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // Source 2 is the wallet button listener and 3 the shop button listener created in the
        // constructor. Any other id is ignored.
        switch(sourceId) {
            case 2: {
                // handler
                homepage.HomePageListener handler = this.handler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler.onHomePageLoaded(HomePage.WALLET)



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {



                    handler.onHomePageLoaded(me.id.wallet.data.model.HomePage.WALLET);
                }
                break;
            }
            case 3: {
                // handler
                homepage.HomePageListener handler = this.handler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler.onHomePageLoaded(HomePage.SHOP)



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {



                    handler.onHomePageLoaded(me.id.wallet.data.model.HomePage.SHOP);
                }
                break;
            }
        }
    }
}
