/*
 * Binds a User to three text views in a linear layout, using HomeViews adapters for the greeting,
 * name and member-since text. setUser sets bit 0x1 and a full refresh sets 0x2; executeBindings
 * picks which views to update from those bits.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import bindingadapters.HomeViews;
import me.id.wallet.data.model.User;

public class UserInfoBinding extends UserBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray sparseIds = null;


    private final LinearLayout root;
    @NonNull
    private final TextView idView;
    @NonNull
    private final TextView nameView;
    @NonNull
    private final TextView statusView;

    /**
     * 0x1 means the user was set and 0x2 means a full refresh; all bits start set until the
     * constructor's invalidateAll narrows them to 0x2.
     */
    private long dirtyFlags = -1L;

    public UserInfoBinding(DataBindingComponent bipingComponent, View view) {
        // Four slots: the root layout, then the id, name and status views.
        this(bipingComponent, view, ViewDataBinding.mapBindings(bipingComponent, view, 4, includes, sparseIds));
    }

    private UserInfoBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0);
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        this.idView = (TextView) bindings[1];
        this.idView.setTag(null);
        this.nameView = (TextView) bindings[2];
        this.nameView.setTag(null);
        this.statusView = (TextView) bindings[3];
        this.statusView.setTag(null);
        setRootTag(view);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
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
        // No observable fields are registered, so changes are never reported here.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object object) {
        boolean isVariable = true;
        // Only variable id 46 is handled; any other id returns false.
        if (46 == variableId) {
            setUser((User) object);
        } else {
            isVariable = false;
        }
        return isVariable;
    }

    @Override
    public void setUser(@Nullable User User) {
        this.user = User;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final User localUser = user;
        // Either a new user or a full refresh rebinds the name and member-since views.
        long userFlags = dirtyFlags & 0x3L;

        // the greeting is bound once, without a user
        if ((dirtyFlags & 0x2L) != 0) {
            HomeViews.setGreeting(idView, null);
        }
        // A null user is passed to both adapters as is.
        if (userFlags != 0) {
            HomeViews.setUserName(nameView, localUser);
            HomeViews.setMemberSince(statusView, localUser);
        }
    }
}
