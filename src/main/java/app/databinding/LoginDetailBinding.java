/*
 * Binds a login detail screen to a LoginInfoViewModel. Its login LiveData fills the icon, name and
 * email views, and its second, Boolean LiveData enables the action button. Two LiveData slots are
 * observed: when either emits, onFieldChange sets that slot's dirty bit, and executeBindings
 * rereads only what depends on it. The toolbar's back navigation and the action button are wired
 * once to listener objects that call back into this binding. These forward to whatever
 * LoginCallback is held when the click happens.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import bindingadapters.LoginBindings;
import bindingadapters.ToolbarBindings;
import app.databinding.callback.BindingClickListener;
import app.databinding.callback.ClickListenerHelper;
import kotlin.jvm.functions.Function0;
import login2.LoginCallback;
import login2.LoginInfoViewModel;
import me.id.wallet.R;
import me.id.wallet.data.model.Login;
import kotlin.Unit;

public class LoginDetailBinding extends AppBarImageBinding implements BindingClickListener.ClickCallback,  ClickListenerHelper.NavigationHandler { 

    private static final IncludedLayouts includedLayouts = null;
    private static final SparseIntArray viewIds;
    static {
        viewIds = new SparseIntArray();
        // title_layout is placed in slot 6 by id and handed to the superclass as the AppBarLayout.
        viewIds.put(R.id.title_layout, 6);
    }
    // views
    private final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;
    private final androidx.appcompat.widget.Toolbar toolbar;
    private final android.widget.TextView nameView;
    private final android.widget.TextView emailView;
    private final android.widget.TextView actionButton;
    // listeners
    private final View.OnClickListener clickListener;
    private final Function0<Unit> loginCallback;
    // bit flags of the bindings that still have to be executed
    private long mDirtyFlags = -1L;

    public LoginDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includedLayouts, viewIds));
    }
    private LoginDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves the two LiveData registration slots, used as local field ids 0 (login)
        // and 1 (the Boolean for the button).
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[6]
            , (android.widget.ImageView) bindings[2]
            );
        this.iconView.setTag(null);
        this.coordinatorLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.emailView = (android.widget.TextView) bindings[4];
        this.emailView.setTag(null);
        this.nameView = (android.widget.TextView) bindings[3];
        this.nameView.setTag(null);
        this.toolbar = (androidx.appcompat.widget.Toolbar) bindings[1];
        this.toolbar.setTag(null);
        this.actionButton = (android.widget.TextView) bindings[5];
        this.actionButton.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new BindingClickListener(this, 2);
        loginCallback = new ClickListenerHelper(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag bits: 0x1 login emitted, 0x2 Boolean emitted, 0x4 settings, 0x8 profile,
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
        if (18 == variableId) {
            setSettings((LoginCallback) variable);
        }
        else if (47 == variableId) {
            setProfile((LoginInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSettings(LoginCallback settings) {
        this.mSettings = settings;
        synchronized(this) {
            // No mask in executeBindings includes 0x4, so a new LoginCallback changes no views.
            // The click handlers read mSettings at the moment they fire.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setProfile(LoginInfoViewModel profile) {
        this.mProfile = profile;
        synchronized(this) {
            // A new profile sets 0x8, which is part of both 0x19 and 0x1a, so both LiveData are
            // fetched and registered again.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids are the slots passed to updateLiveDataRegistration, and any other id
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onLoginChanged((LiveData<Login>) object, fieldId);
            case 1 :
                return onLoadingChanged((LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onLoginChanged(LiveData<Login> lLogin, int fieldId) {
        // Only field id 0 sets the login bit and reports a change, and other ids are ignored.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onLoadingChanged(LiveData<java.lang.Boolean> lLoading, int fieldId) {
        switch (fieldId) {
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
    public final Unit onNavigationClick(int flag) {
        // localize variables for thread safety
        // settings != null
        boolean settingsJavaLangObjectNull = false;
        // settings
        LoginCallback settings = mSettings;
        // A back click before a LoginCallback is set does nothing. null is returned as the Unit
        // result.
        settingsJavaLangObjectNull = (settings) != (null);
        if (settingsJavaLangObjectNull) {
            settings.onBackClick();
        }
        return null;
    }
    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // settings != null
        boolean settingsJavaLangObjectNull = false;
        // settings
        LoginCallback settings = mSettings;
        // The action button reaches onConfirm only when a LoginCallback is present.
        settingsJavaLangObjectNull = (settings) != (null);
        if (settingsJavaLangObjectNull) {
            settings.onConfirm();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // profile
        LoginInfoViewModel profile = mProfile;
        // profile.loading.getValue()
        boolean profileLoadingGetValue = false;
        // profile.login.getValue()
        Login profileLoginGetValue = null;

        // Mask 0x1b groups every bit that requires reading the view model's LiveData. 0x19 covers
        // the login (0x1, 0x8, 0x10) and 0x1a covers the Boolean (0x2, 0x8, 0x10).
        if ((dirtyFlags & 0x1bL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {
                // profile.login
                LiveData<Login> profileLogin = null;
                if ((profile) != (null)) {
                    profileLogin = profile.getLoginLiveData();
                }
                // Registering even a null LiveData replaces whatever slot 0 observed before, so
                // swapping or clearing the profile stops updates from the old one.
                updateLiveDataRegistration(0, profileLogin);
                if ((profileLogin) != (null)) {
                    profileLoginGetValue = profileLogin.getValue();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                // profile.loading
                LiveData<java.lang.Boolean> profileLoading = null;
                if ((profile) != (null)) {
                    profileLoading = profile.getHasMultipleLogins();
                }
                updateLiveDataRegistration(1, profileLoading);
                // safeUnbox turns a missing LiveData or a null value into false.
                profileLoadingGetValue = ViewDataBinding.safeUnbox((profileLoading) != (null) ? profileLoading.getValue() : null);
            }
        }

        if ((dirtyFlags & 0x19L) != 0) {

                // All three adapters receive the current Login, which is null when the profile,
                // its LiveData or its value is missing.
                LoginBindings.loadLoginIcon(this.iconView, profileLoginGetValue);
                LoginBindings.setLoginDate(this.nameView, profileLoginGetValue);
                LoginBindings.setLoginKeyProperty(this.emailView, profileLoginGetValue);
        }
        // The listener objects never change, so they are attached only on a full rebind.
        if ((dirtyFlags & 0x10L) != 0) {

                ToolbarBindings.setNavigationClickListener(this.toolbar, this.loginCallback);
                this.actionButton.setOnClickListener(this.clickListener);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

                // Example: a value of true enables the button, while no profile gives false and
                // leaves it disabled.
                this.actionButton.setEnabled(profileLoadingGetValue);
        }
    }
}
