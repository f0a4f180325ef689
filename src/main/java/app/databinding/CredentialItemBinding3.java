/*
 * Binds one Credential.Property into a row: its indicator icon into an ImageView, and its name and
 * hex text colour into a TextView. A background colour taken from the property is applied to
 * leftLayout. setProperty marks flag 0x1 and requests a rebind. executeBindings reads the three
 * strings once and hands them to the CredentialViews and CommonBindingAdapters adapters. Nothing
 * is observed, so onFieldChange always returns false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import me.id.wallet.R;

public class CredentialItemBinding3 extends CredentialPropertyListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The left_side view is found by its id in slot 3 and passed to the superclass.
        sViewsWithIds.put(R.id.left_side, 3);
    }
    // views
    @NonNull
    private final android.widget.ImageView iconView;
    @NonNull
    private final android.widget.TextView titleView;

    public CredentialItemBinding3(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // By the casts below, slots 0 and 3 are LinearLayouts handed to the superclass, slot 1 is
        // the icon and slot 2 is the title.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CredentialItemBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[3]
            );
        this.iconView = (android.widget.ImageView) bindings[1];
        this.iconView.setTag(null);
        this.titleView = (android.widget.TextView) bindings[2];
        this.titleView.setTag(null);
        this.leftLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the invalidate-all bit 0x2, which mask 0x3 covers, so the next pass
                // rebinds all four views.
                mDirtyFlags = 2;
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
        // Only variable id 8 is accepted, and a value of any other type throws ClassCastException
        // in the cast.
        if (8 == variableId) {
            setProperty((me.id.wallet.data.model.Credential.Property) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setProperty(@Nullable me.id.wallet.data.model.Credential.Property Property) {
        this.property = Property;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int item, Object section, int mask) {
        return false;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        me.id.wallet.data.model.Credential.Property profileviewProperty = property;
        java.lang.String profileviewName = null;
        java.lang.String profileviewTextColor = null;
        java.lang.String profileviewIndicatorIcon = null;

        // The getters run only when a bit is dirty and a property is present; with a null property
        // the three strings stay null.
        if ((dirtyFlags & 0x3L) != 0 && profileviewProperty != null) {
                    profileviewName = profileviewProperty.getName();
                    profileviewIndicatorIcon = profileviewProperty.getIndicatorIcon();
                    profileviewTextColor = profileviewProperty.getTextColor();
        }
        // Also runs for a null property, so the adapters receive null strings and a null property.
        // Example: setProperty(null) sets flag 0x1, and 0x1 & 0x3 is nonzero, so each view is
        // updated with null.
        if ((dirtyFlags & 0x3L) != 0) {
            bindingadapters.CredentialViews.loadImage(this.iconView, profileviewIndicatorIcon);
            app.databinding.adapters.CommonBindingAdapters.setText(this.titleView, profileviewName);
            bindingadapters.CredentialViews.setTextColorFromHex(this.titleView, profileviewTextColor);
                    bindingadapters.CredentialViews.setBackgroundColorFromProperty(this.leftLayout, profileviewProperty);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): property
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
