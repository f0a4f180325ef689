/*
 * Shows the user's email, phone, city, state and zip code in text views by observing the view
 * model's user LiveData as local field 0. A missing phone, city, state or zip is replaced by the
 * personal_info_not_provided string, while a missing email is passed through as null. The toolbar
 * navigation and a tap on the email text reach onNavigationClick and onClick, which call the
 * ProfileActionListener.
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

import com.google.android.material.appbar.AppBarLayout;

import app.databinding.adapters.CommonBindingAdapters;
import bindingadapters.ToolbarBindings;
import app.databinding.callback.BindingClickListener;
import app.databinding.callback.ClickListenerHelper;
import kotlin.jvm.functions.Function0;
import me.id.wallet.data.model.User;
import me.id.wallet.ui.screens.dashboard.menu.profile.PersonalInfoViewModel;
import me.id.wallet.ui.screens.dashboard.menu.profile.ProfileActionListener;
import kotlin.Unit;
import me.id.wallet.R;

public class PersonalInfoBinding2 extends PersonalInfoBinding implements BindingClickListener.ClickCallback, ClickListenerHelper.NavigationHandler {

    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEW_IDS;

    private final CoordinatorLayout coordinatorLayout;
    private final TextView emailText;
    private final TextView phoneText;
    private final TextView cityText;
    private final TextView stateText;
    private final TextView zipText;
    private final Toolbar toolbar;
    // listeners
    private final View.OnClickListener editClickListener;
    private final Function0<Unit> backCallback;

    private long dirtyFlags = -1L;

    static {
        INCLUDES = null;
        VIEW_IDS = new SparseIntArray();
        // The app bar is found by its view id and placed in slot 7 of the eight mapped slots.
        VIEW_IDS.put(R.id.appBar, 7);
    }

    public PersonalInfoBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, INCLUDES, VIEW_IDS));
    }

    private PersonalInfoBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, which here is only the user LiveData.
        super(bindingComponent, root, 1
                , (AppBarLayout) bindings[7]
        );
        this.coordinatorLayout = (CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.toolbar = (Toolbar) bindings[1];
        this.toolbar.setTag(null);
        this.emailText = (TextView) bindings[2];
        this.emailText.setTag(null);
        this.phoneText = (TextView) bindings[3];
        this.phoneText.setTag(null);
        this.cityText = (TextView) bindings[4];
        this.cityText.setTag(null);
        this.stateText = (TextView) bindings[5];
        this.stateText.setTag(null);
        this.zipText = (TextView) bindings[6];
        this.zipText.setTag(null);
        setRootTag(root);
        // listeners
        this.editClickListener = new BindingClickListener(this, 2);
        // The ids 2 and 1 are passed in, but both callbacks ignore their id.
        this.backCallback = new ClickListenerHelper(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 lies inside the 0xd user mask, so the first pass also reads the user and fills
            // every text.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeUser((LiveData<User>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeUser(LiveData<User> User, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 18 carries the actions listener and id 47 the view model, the same ids used by the
        // home binding.
        if (18 == variableId) {
            setActions((ProfileActionListener) variable);
        } else if (47 == variableId) {
            setViewModel((PersonalInfoViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setActions(ProfileActionListener Handler) {
        this.actions = Handler;
        synchronized (this) {
            // Bit 0x2 is outside mask 0xd, so changing the actions listener does not re-read the
            // user. The listener is read only when a click arrives.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public void setViewModel(PersonalInfoViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        PersonalInfoViewModel viewModel = this.viewModel;
        // 0xd combines the user bit 0x1, the view model bit 0x4 and the static bit 0x8. Any of
        // these means the texts must be recomputed.
        long userDirtyFlags = dirtyFlags & 0xdL;
        boolean phoneNull = false;
        String phoneValue = null;
        String email;
        String zip;
        String state;
        String city;
        String phone;
        boolean zipNull;
        boolean stateNull;
        boolean cityNull;

        if (userDirtyFlags != 0L) {
            LiveData<User> aLiveDataUser;
            if (viewModel != null) {
                aLiveDataUser = viewModel.getUser();
            } else {
                aLiveDataUser = null;
            }
            updateLiveDataRegistration(0, aLiveDataUser);
            User aUserGetValueMUser;
            if (aLiveDataUser != null) {
                aUserGetValueMUser = aLiveDataUser.getValue();
            } else {
                aUserGetValueMUser = null;
            }
            if (aUserGetValueMUser != null) {
                email = aUserGetValueMUser.getEmail();
                zip = aUserGetValueMUser.getZip();
                state = aUserGetValueMUser.getState();
                city = aUserGetValueMUser.getCity();
                phone = aUserGetValueMUser.getPhone();
            } else {
                phone = null;
                email = null;
                zip = null;
                state = null;
                city = null;
            }
            zipNull = zip == null;
            stateNull = state == null;
            cityNull = city == null;
            // phoneNull starts as false and is set only here. When the user block is skipped, the
            // phone text is therefore not replaced by the placeholder.
            if (phone == null) {
                phoneNull = true;
            }
            if (userDirtyFlags != 0L) {
                // These higher bits record which branch each field took, and they are set only in
                // the local copy. The checks that follow mask with 0xd, so the extra bits never
                // change which views get set.
                dirtyFlags |= zipNull ? 0x80L : 0x40L;
            }
            if ((dirtyFlags & 0xdL) != 0L) {
                dirtyFlags |= stateNull ? 0x800L : 0x400L;
            }
            if ((dirtyFlags & 0xdL) != 0L) {
                dirtyFlags |= cityNull ? 0x200L : 0x100L;
            }
            if ((dirtyFlags & 0xdL) != 0L) {
                dirtyFlags |= phoneNull ? 0x20L : 0x10L;
            }
        } else {
            zipNull = false;
            stateNull = false;
            cityNull = false;
            phone = null;
            email = null;
            zip = null;
            state = null;
            city = null;
        }
        // Because the bits added above lie above 0xd, this equals userDirtyFlags.
        long textDirtyFlags = 0xdL & dirtyFlags;
        String zipValue;
        String cityValue;
        String stateValue;
        if (textDirtyFlags != 0L) {
            // missing values fall back to a placeholder string
            phoneValue = phoneNull ? this.phoneText.getResources().getString(R.string.personal_info_not_provided) : phone;
            // For example, a user whose zip is null and whose city is set shows the placeholder in
            // the zip field and the real city in the city field; with no user at all, all four
            // fields show the placeholder.
            zipValue = zipNull ? this.zipText.getResources().getString(R.string.personal_info_not_provided) : zip;
            cityValue = cityNull ? this.cityText.getResources().getString(R.string.personal_info_not_provided) : city;
            stateValue = stateNull ? this.stateText.getResources().getString(R.string.personal_info_not_provided) : state;
        } else {
            zipValue = null;
            stateValue = null;
            cityValue = null;
        }
        // The listeners are attached only on passes after invalidateAll, because they are final
        // and never change.
        if ((dirtyFlags & 0x8L) != 0L) {
            ToolbarBindings.setNavigationClickListener(this.toolbar, this.backCallback);
            this.emailText.setOnClickListener(this.editClickListener);
        }
        if (textDirtyFlags != 0L) {
            // The email has no placeholder, so a missing email reaches the adapter as null.
            CommonBindingAdapters.setText(this.emailText, email);
            CommonBindingAdapters.setText(this.phoneText, phoneValue);
            CommonBindingAdapters.setText(this.cityText, cityValue);
            CommonBindingAdapters.setText(this.stateText, stateValue);
            CommonBindingAdapters.setText(this.zipText, zipValue);
        }
    }

    @Override
    public final void onClick(int localFieldId, View callbackArg_0) {
        // Only the email text uses a click listener, so every click opens the account settings;
        // nothing happens while no listener is set.
        ProfileActionListener handler = this.actions;
        if (handler != null) {
            handler.openAccountSettings();
        }
    }

    @Override
    public final Unit onNavigationClick(int localFieldId) {
        ProfileActionListener handler = this.actions;
        if (handler != null) {
            handler.onNavigateBack();
        }
        // The Kotlin function type expects Unit, and null is returned in its place.
        return null;
    }
    /* dirty flag mapping
        0x1: viewModel user
        0x2: handler
        0x4: viewModel
        0x8: static bindings
    */
}
