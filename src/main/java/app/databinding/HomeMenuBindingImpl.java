/*
 * Binds the home menu screen: a toolbar, a content layout holding three included layouts (header,
 * options and footer), and an app bar. The ProfileView presenter feeds the menu listener, the
 * options and footer bindings, and the toolbar's back action. The HomeMenuViewModel supplies the
 * observed user LiveData for the header, plus the version and current year for the footer. Dirty
 * bits are 0x1 for a user change, 0x2 for the presenter, 0x4 for the view model and 0x8 for a full
 * rebind. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings all forward to
 * the three children, so the children rebind in the same pass.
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

import com.google.android.material.appbar.AppBarLayout;

import app.credentials2.Listener;
import app.profile.ProfileView;
import bindingadapters.OptionViews;
import bindingadapters.ToolbarBindings;
import app.databinding.callback.ClickListenerHelper;
import kotlin.jvm.functions.Function0;
import me.id.wallet.R;
import me.id.wallet.data.model.User;
import me.id.wallet.ui.screens.dashboard.menu.HomeMenuViewModel;
import kotlin.Unit;

public class HomeMenuBindingImpl extends HomeMenuBinding implements ClickListenerHelper.NavigationHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots in total. The header, options and footer includes sit inside the view in
        // slot 2 and become child bindings in slots 3, 4 and 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(2, new String[] {"fragment_home_menu_header", "fragment_home_menu_options", "fragment_home_menu_footer"},
            new int[] {3, 4, 5},
            new int[] {R.layout.fragment_home_menu_header, R.layout.fragment_home_menu_options,
                R.layout.fragment_home_menu_footer});
        sViewsWithIds = new SparseIntArray();
        // appBar has no bound expression, so it is found by id and placed in slot 6.
        sViewsWithIds.put(R.id.appBar, 6);
    }
    // views
    @NonNull
    private final CoordinatorLayout rootCoordinator;
    @NonNull
    private final Toolbar toolbar2;
    @NonNull
    private final LinearLayout contentLayout;
    // listeners
    @Nullable
    private final Function0<Unit> clickListener;
    private long dirtyFlags = -1;

    public HomeMenuBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private HomeMenuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: the user LiveData, registered as field 0.
        super(bindingComponent, root, 1
            , (AppBarLayout) bindings[6]
            );
        this.rootCoordinator = (CoordinatorLayout) bindings[0];
        this.rootCoordinator.setTag(null);
        this.toolbar2 = (Toolbar) bindings[1];
        this.toolbar2.setTag(null);
        this.contentLayout = (LinearLayout) bindings[2];
        this.contentLayout.setTag(null);
        this.headerBinding = (UserBinding) bindings[3];
        // Marking each child as contained means a rebind requested by the child is scheduled
        // through this binding.
        setContainedBinding(this.headerBinding);
        this.optionsBinding = (DataModelBinding) bindings[4];
        setContainedBinding(this.optionsBinding);
        this.footerBinding = (HomeMenuFooterBinding) bindings[5];
        setContainedBinding(this.footerBinding);
        setRootTag(root);
        // listeners
        this.clickListener = new ClickListenerHelper(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone passes every guard in executeBindings (0xa, 0xd, 0x8, 0xc), so a full
                // rebind runs all branches.
                dirtyFlags = 0x8L;
        }
        // The children are invalidated too, because executeBindings only pushes values changed
        // here and each child must redo all of its own bindings.
        headerBinding.invalidateAll();
        optionsBinding.invalidateAll();
        footerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in any child counts as pending here, because this binding's
        // executeBindings is what flushes the children.
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        if (optionsBinding.hasPendingBindings()) {
            return true;
        }
        if (footerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The children get the same owner, so their own LiveData observers follow the same
        // lifecycle.
        headerBinding.setLifecycleOwner(lifecycleOwner);
        optionsBinding.setLifecycleOwner(lifecycleOwner);
        footerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onUserChanged((LiveData<User>) object, fieldId);
        }
        return false;
    }
    private boolean onUserChanged(LiveData<User> ViewModelUser, int fieldId) {
        // Only a change to the whole value (field id 0) of the user LiveData dirties bit 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (18 == variableId) {
            setPresenter((ProfileView) variable);
        }
        else if (47 == variableId) {
            setViewModel((HomeMenuViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPresenter(@Nullable ProfileView presenter) {
        // Stored in presenter2, the field that executeBindings and onNavigationClick read.
        this.presenter2 = presenter;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable HomeMenuViewModel viewModel) {
        this.viewModel2 = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    public final Unit onNavigationClick(int triggerId) {
        // Read at click time; with no presenter set, the back click does nothing.
        ProfileView presenter = this.presenter2;
        boolean presenterNonNull = presenter != null;
        if (presenterNonNull) {
            presenter.onNavigateBack();
        }
        return null;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing under the lock keeps changes made during this pass for the next
        // one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ProfileView presenter = this.presenter2;
        String viewModelVersion = null;
        Listener presenterNavigator = null;
        HomeMenuViewModel viewModel = this.viewModel2;
        int viewModelCurrentYear = 0;
        LiveData<User> viewModelUser = null;
        User viewModelUserValue = null;

        // 0xa = 0x2 | 0x8, so the sign-out listener is re-read only when the presenter changes or on a
        // full rebind.
        if ((dirtyFlags & 0xaL) != 0) {

            if (presenter != null) {
                // read presenter.signOut
                presenterNavigator = presenter.getSignOut();
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Version and year are plain getters, not LiveData, so they are read only for 0x4 or
            // 0x8. On a user-only change (0x1) they stay at null and 0, and the 0xc guard below
            // stops those defaults from reaching the footer.
            if (((dirtyFlags & 0xcL) != 0) && (viewModel != null)) {
                // read viewModel.currentYear
                viewModelCurrentYear = viewModel.getCurrentYear();
                // read viewModel.version
                viewModelVersion = viewModel.getVersion();
            }
                if (viewModel != null) {
                    // read viewModel.user
                    viewModelUser = viewModel.getUser();
                }
                // Re-registering on each such pass moves the observer to a new view model's user
                // LiveData, or removes it when the view model is null.
                updateLiveDataRegistration(0, viewModelUser);

                if (viewModelUser != null) {
                    // read viewModel.user.getValue()
                    viewModelUserValue = viewModelUser.getValue();
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {

            OptionViews.setMenuListener(this.toolbar2, presenterNavigator);
            // The same presenter object becomes the options binding's item and the footer's
            // presenter.
            this.optionsBinding.setItem(presenter);
            this.footerBinding.setPresenter(presenter);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            ToolbarBindings.setNavigationClickListener(this.toolbar2, this.clickListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Receives null when there is no view model or the user LiveData has no value yet.
            this.headerBinding.setUser(viewModelUserValue);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.footerBinding.setSubtitle(viewModelVersion);
            this.footerBinding.setBadgeCount(viewModelCurrentYear);
        }
        // The children run last, so they bind the values set on them earlier in this same pass.
        ViewDataBinding.executeBindingsOn(this.headerBinding);
        ViewDataBinding.executeBindingsOn(this.optionsBinding);
        ViewDataBinding.executeBindingsOn(this.footerBinding);
    }
    private  final UserBinding headerBinding;
    private  final DataModelBinding optionsBinding;
    private  final HomeMenuFooterBinding footerBinding;
}
