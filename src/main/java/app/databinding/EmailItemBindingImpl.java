/*
 * Binds an email row. Given an Email, it writes the address into one text view, passes the whole
 * Email to a verification-text adapter for a second text view, and shows the action icon only for
 * a primary address. setEmail sets bit 0x1 and invalidateAll sets 0x2, and executeBindings acts on
 * either through mask 0x3.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.databinding.adapters.CommonBindingAdapters;
import bindingadapters.EmailViews;
import bindingadapters.ViewBindings;
import me.id.wallet.R;
import me.id.wallet.data.model.Email;

public class EmailItemBindingImpl extends EmailItemBinding { 

    private static final IncludedLayouts includedLayouts = null;
    private static final SparseIntArray viewIds;
    static {
        // The view with id R.id.image goes into slot 4, the last of the five slots that
        // mapBindings fills.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.image, 4);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    private final android.widget.TextView addressView;
    private final android.widget.TextView primaryView;
    // bit flags of the bindings that still have to be executed
    private long mDirtyFlags = -1L;

    public EmailItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includedLayouts, viewIds));
    }
    private EmailItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            );
        this.addressView = (android.widget.TextView) bindings[2];
        this.addressView.setTag(null);
        this.primaryView = (android.widget.TextView) bindings[3];
        this.primaryView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The action icon field comes from the superclass constructor, and its tag is cleared like
        // those of the views assigned here.
        this.actionIconView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the constructor's initial -1 with only the full-rebind bit.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 13 belongs to this layout, and every other id returns false.
        if (13 == variableId) {
            setEmail((Email) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEmail(Email email) {
        this.email = email;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // email
        Email email = this.email;
        // email.isPrimary()
        boolean emailIsPrimary = false;
        // email != null
        boolean emailJavaLangObjectNull = false;
        // email.getAddress()
        java.lang.String emailGetAddress = null;

        // This flag is true when email is present, and the two getters run only then.
        emailJavaLangObjectNull = (email) != (null);
        if ((dirtyFlags & 0x3L) != 0 && emailJavaLangObjectNull) {

            emailIsPrimary = email.isPrimary();
            emailGetAddress = email.getAddress();
        }

        // With a null email, the address text is set to null, the icon's visibility gets false,
        // and setVerificationText receives the null Email itself.
        if ((dirtyFlags & 0x3L) != 0) {

                CommonBindingAdapters.setText(this.addressView, emailGetAddress);
                EmailViews.setVerificationText(this.primaryView, email);
                ViewBindings.setVisible(this.actionIconView, emailIsPrimary);
        }
    }
}
