/*
 * Binds a sign-in and security menu made of five included item_view_menu_with_image rows, an
 * action button and a toolbar, driven by a SignInAndSecurityViewModel and a
 * SignInAndSecurityHandler. Three LiveData strings from the view model, observed under local ids
 * 0, 1 and 2, become the titles of the first, second and third rows. Icons, subtitles and click
 * listeners are set once, on the invalidate-all pass. Clicks go through onClick or
 * onNavigationClick, which choose the handler method by source id and read the handler at click
 * time. Invalidation, the lifecycle owner and binding execution are passed down to the five rows.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.mfa.SignInAndSecurityHandler;
import app.databinding.callback.BindingClickListener;
import app.databinding.callback.ClickListenerHelper;
import kotlin.jvm.functions.Function0;
import me.id.wallet.R;
import me.id.wallet.ui.screens.signandsecurity.SignInAndSecurityViewModel;

public class SignInSecurityBinding extends SignInAndSecurityBinding implements ClickListenerHelper.NavigationHandler, BindingClickListener.ClickCallback  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ten binding slots in all. Slots 4 to 8 are the five included rows, placed inside the
        // view at slot 3 and all using the same item layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(3,
            new String[] {"item_view_menu_with_image", "item_view_menu_with_image", "item_view_menu_with_image",
                "item_view_menu_with_image", "item_view_menu_with_image"},
            new int[] {4, 5, 6, 7, 8},
            new int[] {R.layout.item_view_menu_with_image, R.layout.item_view_menu_with_image, R.layout.item_view_menu_with_image, R.layout.item_view_menu_with_image, R.layout.item_view_menu_with_image});
        sViewsWithIds = new SparseIntArray();
        // The app bar is reached by its id in slot 9 and handed to the superclass.
        sViewsWithIds.put(R.id.appBar, 9);
    }
    // views
    @NonNull
    private final TitleIconBinding menuItemFifth;
    @NonNull
    private final TitleIconBinding menuItemFirst;
    @NonNull
    private final TitleIconBinding menuItemFourth;
    @NonNull
    private final TitleIconBinding menuItemSecond;
    @NonNull
    private final TitleIconBinding menuItemThird;
    @NonNull
    private final LinearLayout contentLayout;
    @NonNull
    private final CoordinatorLayout coordinatorLayout;
    @Nullable
    private final Toolbar toolbar;
    // listeners
    private final android.view.View.OnClickListener fifthItemCallback;
    private final Function0<kotlin.Unit> navigationCallback;
    private final android.view.View.OnClickListener thirdItemCallback;
    private final android.view.View.OnClickListener firstItemCallback;
    private final android.view.View.OnClickListener fourthItemCallback;
    private final android.view.View.OnClickListener secondItemCallback;
    private final android.view.View.OnClickListener actionButtonCallback;

    public SignInSecurityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // By the casts below, slot 0 is the coordinator, 1 the toolbar, 2 the action button and 3
        // the content layout. Slots 4 to 8 are the first to fifth rows, and slot 9 is the app bar.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private SignInSecurityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 reserves local field ids 0, 1 and 2 for the login-status, factors-summary and
        // consents-summary LiveData.
        super(bindingComponent, root, 3
            , (com.google.android.material.appbar.AppBarLayout) bindings[9]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            );
        this.actionButton.setTag(null);
        this.coordinatorLayout = (CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.toolbar = (androidx.appcompat.widget.Toolbar) bindings[1];
        this.toolbar.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[3];
        this.contentLayout.setTag(null);
        this.menuItemFifth = (TitleIconBinding) bindings[8];
        // Each included row is registered as a contained binding of this one, so its rebind
        // requests go through this binding.
        setContainedBinding(this.menuItemFifth);
        this.menuItemFirst = (TitleIconBinding) bindings[4];
        setContainedBinding(this.menuItemFirst);
        this.menuItemFourth = (TitleIconBinding) bindings[7];
        setContainedBinding(this.menuItemFourth);
        this.menuItemSecond = (TitleIconBinding) bindings[5];
        setContainedBinding(this.menuItemSecond);
        this.menuItemThird = (TitleIconBinding) bindings[6];
        setContainedBinding(this.menuItemThird);
        setRootTag(root);
        // listeners
        fifthItemCallback = new BindingClickListener(this, 7);
        navigationCallback = new ClickListenerHelper(this, 1);
        thirdItemCallback = new BindingClickListener(this, 5);
        firstItemCallback = new BindingClickListener(this, 3);
        fourthItemCallback = new BindingClickListener(this, 6);
        secondItemCallback = new BindingClickListener(this, 4);
        actionButtonCallback = new BindingClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the invalidate-all bit 0x20 (32), which every mask in executeBindings
                // includes. The rows are invalidated too, so their own views are rebound when
                // executeBindingsOn runs.
                mDirtyFlags = 32;
        }
        this.menuItemFifth.invalidateAll();
        this.menuItemFirst.invalidateAll();
        this.menuItemFourth.invalidateAll();
        this.menuItemSecond.invalidateAll();
        this.menuItemThird.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any row counts as pending for this binding, so a caller checking
        // hasPendingBindings also waits for the rows.
        if (menuItemFifth.hasPendingBindings()) {
            return true;
        }
        if (menuItemFirst.hasPendingBindings()) {
            return true;
        }
        if (menuItemFourth.hasPendingBindings()) {
            return true;
        }
        if (menuItemSecond.hasPendingBindings()) {
            return true;
        }
        if (menuItemThird.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    private boolean onChangeTitle(LiveData<String> Title, int fieldId) {
        // Local id 0 is the login-status LiveData. A change with fieldId 0 sets flag 0x1, which
        // masks 0x31 and 0x37 pick up to refresh the first row's title.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
                return true;
        }
        return false;
    }
    private boolean onChangeSubtitle(LiveData<String> Subtitle, int fieldId) {
        // Local id 1 is the factors-summary LiveData, and flag 0x2 refreshes the second row's
        // title.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
                return true;
        }
        return false;
    }
    private boolean onChangeDescription(LiveData<String> Description, int fieldId) {
        // Local id 2 is the consents-summary LiveData, and flag 0x4 refreshes the third row's
        // title.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
                return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local id selects the flag; an unknown id returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((LiveData<String>) object, fieldId);
            case 1 :
                return onChangeSubtitle((LiveData<String>) object, fieldId);
            case 2 :
                return onChangeDescription((LiveData<String>) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The owner is also passed to each row, so the rows follow the same lifecycle as this
        // binding.
        super.setLifecycleOwner(lifecycleOwner);
        this.menuItemFifth.setLifecycleOwner(lifecycleOwner);
        this.menuItemFirst.setLifecycleOwner(lifecycleOwner);
        this.menuItemFourth.setLifecycleOwner(lifecycleOwner);
        this.menuItemSecond.setLifecycleOwner(lifecycleOwner);
        this.menuItemThird.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 47 is the view model and id 18 the handler; any other id returns false.
        if (47 == variableId) {
            setViewModel((SignInAndSecurityViewModel) variable);
        }
        else if (18 == variableId) {
            setHandler((SignInAndSecurityHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SignInAndSecurityViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Flag 0x10 is in masks 0x31, 0x32 and 0x34, so a new view model re-reads and
            // re-registers all three LiveData. Example: with flags 0x10, 0x10 & 0x37 is nonzero
            // and every sub-mask matches, while 0x10 & 0x20 = 0 skips the one-time setup.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    public void setHandler(@Nullable SignInAndSecurityHandler Handler) {
        this.handler = Handler;
        synchronized(this) {
            // Flag 0x8 is in no mask in executeBindings, so a new handler rebinds no view; the
            // clicks read the handler field directly.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public final kotlin.Unit onNavigationClick(int sourceId) {
        // The field is copied once so the check and the call use the same reference. Returns null
        // as the Kotlin Unit result.
        SignInAndSecurityHandler handlerCallback = handler;
        boolean handlerCallbackNotNull = false;

        handlerCallbackNotNull = handlerCallback != null;
        if (handlerCallbackNotNull) {
            handlerCallback.onBackClick();
        }
        return null;
    }
    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // Only source ids 2 to 7 have a case, so any other id, including the navigation id 1, does
        // nothing here. Each case reads the handler again and skips the call when none is set. The
        // clicked view argument is not used.
        boolean handlerNotNull = false;

        switch(sourceId) {
            case 7: {
                SignInAndSecurityHandler handler = this.handler;

                handlerNotNull = handler != null;
                if (handlerNotNull) {
                    handler.onPhoneClick();
                }
                break;
            }
            case 5: {
                SignInAndSecurityHandler handler = this.handler;

                handlerNotNull = handler != null;
                if (handlerNotNull) {
                    handler.onConsentsClick();
                }
                break;
            }
            case 3: {
                SignInAndSecurityHandler handler = this.handler;

                handlerNotNull = handler != null;
                if (handlerNotNull) {
                    handler.onLoginsClick();
                }
                break;
            }
            case 6: {
                SignInAndSecurityHandler handler = this.handler;

                handlerNotNull = handler != null;
                if (handlerNotNull) {
                    handler.onPasswordClick();
                }
                break;
            }
            case 4: {
                SignInAndSecurityHandler handler = this.handler;

                handlerNotNull = handler != null;
                if (handlerNotNull) {
                    handler.onFactorsClick();
                }
                break;
            }
            case 2: {
                SignInAndSecurityHandler handler = this.handler;

                handlerNotNull = handler != null;
                if (handlerNotNull) {
                    handler.onEmailClick();
                }
                break;
            }
        }
    }
    @Override
    protected void executeBindings() {
        // Flags are read and cleared under the lock, so a change during this pass schedules
        // another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.String> loginStatus;
        java.lang.String loginStatusLoginStatus = null;
        androidx.lifecycle.LiveData<java.lang.String> factorsSummary;
        java.lang.String factorsSummaryFactorsSummary = null;
        androidx.lifecycle.LiveData<java.lang.String> consentsSummary;
        java.lang.String consentsSummaryConsentsSummary = null;
        SignInAndSecurityViewModel viewModel = this.viewModel;

        // 0x37 is the union of the three title masks, so the view model is read only when some
        // title may have changed.
        if ((dirtyFlags & 0x37L) != 0) {

                // Mask 0x31 is invalidate-all, view model or login status. Example: a new
                // login-status value sets flag 0x1. Then 0x1 & 0x31 = 0x1, so this LiveData is
                // re-read, while 0x1 & 0x32 = 0 leaves the factors summary alone.
                if ((dirtyFlags & 0x31L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.loginStatus
                            loginStatus = viewModel.getLoginStatus();
                        }
                        else {
                            loginStatus = null;
                        }
                        // Registering under id 0 routes later changes to onChangeTitle. With a
                        // null view model, null is registered and the first row's title becomes
                        // null.
                        updateLiveDataRegistration(0, loginStatus);

                        if (loginStatus != null) {
                            // read viewModel.loginStatus.getValue()
                            loginStatusLoginStatus = loginStatus.getValue();
                        }
                }
                if ((dirtyFlags & 0x32L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.factorsSummary
                            factorsSummary = viewModel.getFactorsSummary();
                        }
                        else {
                            factorsSummary = null;
                        }
                        // Id 1 routes changes to onChangeSubtitle. The value stays null when the
                        // view model or the LiveData value is missing.
                        updateLiveDataRegistration(1, factorsSummary);

                        if (factorsSummary != null) {
                            // read viewModel.factorsSummary.getValue()
                            factorsSummaryFactorsSummary = factorsSummary.getValue();
                        }
                }
                if ((dirtyFlags & 0x34L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.consentsSummary
                            consentsSummary = viewModel.getConsentsSummary();
                        }
                        else {
                            consentsSummary = null;
                        }
                        // Id 2 routes changes to onChangeDescription.
                        updateLiveDataRegistration(2, consentsSummary);

                        if (consentsSummary != null) {
                            // read viewModel.consentsSummary.getValue()
                            consentsSummaryConsentsSummary = consentsSummary.getValue();
                        }
                }
        }
        // Setup for the invalidate-all pass only. Listeners, icons and subtitle strings are loaded
        // from the root view's context and resources and are not reapplied on data changes.
        if ((dirtyFlags & 0x20L) != 0) {
            this.actionButton.setOnClickListener(this.actionButtonCallback);
            bindingadapters.ToolbarBindings.setNavigationClickListener(this.toolbar, navigationCallback);
            // Each row's click listener goes on the row's root view.
            this.menuItemFifth.getRoot().setOnClickListener(this.fifthItemCallback);
            // The fifth row gets the phone icon and text. It has no LiveData title, so no title is
            // set for it here.
            this.menuItemFifth.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_security_phone));
            this.menuItemFifth.setSubtitle(getRoot().getResources().getString(R.string.sign_in_security_phone));
            this.menuItemFirst.getRoot().setOnClickListener(this.firstItemCallback);
            this.menuItemFirst.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_security_logins));
            this.menuItemFirst.setSubtitle(getRoot().getResources().getString(R.string.sign_in_security_logins));
            this.menuItemFourth.getRoot().setOnClickListener(this.fourthItemCallback);
            this.menuItemFourth.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_security_password));
            this.menuItemFourth.setSubtitle(getRoot().getResources().getString(R.string.sign_in_security_password));
            this.menuItemSecond.getRoot().setOnClickListener(this.secondItemCallback);
            this.menuItemSecond.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_security_factors));
            this.menuItemSecond.setSubtitle(getRoot().getResources().getString(R.string.sign_in_security_factors));
            this.menuItemThird.getRoot().setOnClickListener(this.thirdItemCallback);
            this.menuItemThird.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_security_consents));
            this.menuItemThird.setSubtitle(getRoot().getResources().getString(R.string.sign_in_security_consents));
        }
        // Each title is set only when its own mask matches, so a title whose mask did not match
        // keeps its earlier value.
        if ((dirtyFlags & 0x31L) != 0) {
            this.menuItemFirst.setTitle(loginStatusLoginStatus);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            this.menuItemSecond.setTitle(factorsSummaryFactorsSummary);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            this.menuItemThird.setTitle(consentsSummaryConsentsSummary);
        }
        // The rows' own bindings run after their variables are set above, so icons, subtitles and
        // titles reach their views in the same pass.
        executeBindingsOn(menuItemFifth);
        executeBindingsOn(menuItemFirst);
        executeBindingsOn(menuItemFourth);
        executeBindingsOn(menuItemSecond);
        executeBindingsOn(menuItemThird);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loginStatus
        flag 1 (0x2L): viewModel.factorsSummary
        flag 2 (0x4L): viewModel.consentsSummary
        flag 3 (0x8L): handler
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): invalidate all
    flag mapping end*/
}
