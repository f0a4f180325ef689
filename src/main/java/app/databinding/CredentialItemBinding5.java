/*
 * Binds one credential to a row: its icon URL is loaded into the icon image and its title and
 * enrollment text go to two text views. setCredential sets bit 0x1 and requests a rebind, and
 * executeBindings redraws all three views whenever that bit or the full-pass bit 0x2 is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import bindingadapters.ViewBindings;
import me.id.wallet.data.model.Credential;
import me.id.wallet.R;

public class CredentialItemBinding5 extends CredentialItemBinding4 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The view with id image has no binding tag, so it is placed at slot 4 by id and passed to
        // the base class without being bound here.
        sViewsWithIds.put(R.id.image, 4);
    }

    private final TextView enrollmentView;
    private final ConstraintLayout rootLayout;
    private final TextView titleView;

    private long mDirtyFlags = -1;

    public CredentialItemBinding5(DataBindingComponent bindingComponent, View root) {
        // Five slots: root, icon, title and enrollment come from tags at 0 to 3, and the id-only
        // image sits at 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes,
                sViewsWithIds));
    }

    private CredentialItemBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {

        // Zero observable slots: the credential is a plain object, so changes inside it are not
        // observed and onFieldChange has nothing to handle.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (ImageView) bindings[4]);

        this.icon.setTag(null);

        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        this.titleView = (TextView) bindings[2];
        this.titleView.setTag(null);

        this.enrollmentView = (TextView) bindings[3];
        this.enrollmentView.setTag(null);

        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 alone matches mask 0x3, so every view is redrawn.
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
        // Only id 9 is accepted; any other id returns false and leaves the binding unchanged.
        if (9 == variableId) {
            setCredential((Credential) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCredential(Credential Credential) {
        this.credential = Credential;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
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
        Credential credential = this.credential;
        String credentialTitle = null;
        String credentialEnrollmentString = null;
        String credentialCredentialIconColorUrl = null;

        // With a null credential all three values stay null, so both texts are cleared and
        // loadImage gets a null URL instead of keeping the values of a credential bound earlier.
        if ((dirtyFlags & 0x3L) != 0) {

                if (credential != null) {
                    credentialTitle = credential.getTitle();
                    credentialEnrollmentString = credential.getEnrollmentString();
                    credentialCredentialIconColorUrl = credential.getCredentialIconColorUrl();
                }

                ViewBindings.loadImage(this.icon, credentialCredentialIconColorUrl, null, false, false);
                this.titleView.setText(credentialTitle);
                this.enrollmentView.setText(credentialEnrollmentString);
        }
    }
}
