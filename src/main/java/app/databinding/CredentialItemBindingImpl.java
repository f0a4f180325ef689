/*
 * Binds one credential property row. From a Credential.Property it loads an indicator icon, sets
 * two texts and a text color, and colors the row background. setProperty sets dirty bit 0x1 and a
 * full rebind uses 0x2. executeBindings clears the bits under the lock and rebinds every view when
 * either bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.adapters.CommonBindingAdapters;
import bindingadapters.CredentialViews;
import me.id.wallet.R;
import me.id.wallet.data.model.Credential;
import me.id.wallet.data.model.service.TypedStringValue;

public class CredentialItemBindingImpl extends CredentialItemBinding2 {

    // Included layouts
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // settingsArrow has no expression but is mapped into slot 4 and passed up as
        // indicatorLayout.
        sViewsWithIds.put(R.id.settingsArrow, 4);
    }

    private final ImageView icon;
    private final TextView valueText;
    private final TextView nameText;

    private long mDirtyFlags = 0xffffffffffffffffL;

    public CredentialItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(
                bindingComponent,
                root,
                ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds)
        );
    }

    private CredentialItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 becomes rootLayout, whose tag is cleared after the other fields are set.
        super(
                bindingComponent,
                root,
                0,
                (LinearLayout) bindings[4],
                (LinearLayout) bindings[0]
        );

        this.icon = (ImageView) bindings[1];
        this.icon.setTag(null);
        this.valueText = (TextView) bindings[2];
        this.valueText.setTag(null);
        this.nameText = (TextView) bindings[3];
        this.nameText.setTag(null);
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean valid = true;
        // 8 is the property variable id; any other id returns false.
        if (8 == variableId) {
            setProperty((Credential.Property) variable);
            valid = true;
        }
        else {
            valid = false;
        }
        return valid;
    }

    public void setProperty(Credential.Property property) {
        this.property = property;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        Credential.Property item = this.property;

        String iconUrl = null;
        TypedStringValue value = null;
        String name = null;
        String color = null;
        String strValue = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null property every string stays null, so the adapters receive a null icon,
            // null texts and a null color, and the background adapter receives null.
            if (item != null) {
                // Read all data object fields in branch
                iconUrl = item.getIndicatorIcon();
                value = item.getValue();
                name = item.getName();
                color = item.getTextColor();
            }

            // Checked separately because a non-null property can still carry a null value, and
            // strValue then stays null.
            if (value != null) {
                strValue = value.getStrValue();
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            CredentialViews.loadImage(this.icon, iconUrl);
            // For example, a property with name n and value v puts n into valueText and v into
            // nameText.
            CommonBindingAdapters.setText(this.valueText, name);
            CredentialViews.setTextColorFromHex(this.valueText, color);
            CommonBindingAdapters.setText(this.nameText, strValue);
            // The background adapter receives the whole property rather than a color string and
            // derives the color from it.
            CredentialViews.setBackgroundColorFromProperty(this.rootLayout, item);
        }
    }

}
