/*
 * Shows a user's name and email in two text views from the bound User. setUser stores the user,
 * sets one dirty bit and requests a rebind. executeBindings then passes the whole user to the name
 * adapter and the email string to the text adapter. Nothing is observed, so changes inside the
 * User object appear only after it is set again or the binding is invalidated.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.adapters.CommonBindingAdapters;
import bindingadapters.HomeViews;

public class UserEmailBindingImpl extends UserBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Dirty bits are 0x1 for user set and 0x2 for a full rebind. The mask 0x3 means either one
     * redraws both views.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView userView;
    @NonNull
    private final android.widget.TextView emailView;

    public UserEmailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views are mapped: 0 is the root layout, 1 the name view and 2 the email view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private UserEmailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No views are passed up, and the local field count is 0 because this binding observes
        // nothing.
        super(bindingComponent, root, 0
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.userView = (android.widget.TextView) bindings[1];
        this.userView.setTag(null);
        this.emailView = (android.widget.TextView) bindings[2];
        this.emailView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
                // Id 46 is the only variable this binding accepts. Other ids return false.
                if (46 == variableId) {
                    setUser((me.id.wallet.data.model.User) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUser(@Nullable me.id.wallet.data.model.User User) {
        this.user = User;
        synchronized(this) {
                mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        me.id.wallet.data.model.User user = this.user;
        java.lang.String userEmailValue = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null user the email stays null, so the email view receives null text.
                if (user != null) {
                    // read user.email
                    userEmailValue = user.getEmail();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The name adapter gets the whole user rather than one field, so that adapter decides
            // what to show. A null user is passed through unchanged.
            HomeViews.setUserName(this.userView, user);
            CommonBindingAdapters.setTextValue(this.emailView, userEmailValue);
        }
    }
}
