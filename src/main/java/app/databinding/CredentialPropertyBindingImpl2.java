/*
 * Renders one credential property into a row. The indicator icon, name, name colour, value text
 * and background colour all come from the bound Credential.Property. setProperty sets one dirty
 * bit and requests a rebind, and executeBindings then reads each field of the property once and
 * passes it to the binding adapters. No observable is registered, so edits to the property object
 * show only after it is set again or the binding is invalidated.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.adapters.CommonBindingAdapters;
import bindingadapters.CredentialViews;
import me.id.wallet.R;

public class CredentialPropertyBindingImpl2 extends CredentialPropertyBinding2  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The view with id left_layout has no binding expression, so it is listed here.
        // mapBindings places it at index 4, after the four tagged views, which makes the array 5
        // entries long.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.left_layout, 4);
    }
    /**
     * Dirty bits are 0x1 for property set and 0x2 for a full rebind. The mask 0x3 used below means
     * either one redraws the whole row.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.ImageView indicatorIcon;
    @NonNull
    private final android.widget.TextView nameView;
    @NonNull
    private final android.widget.TextView valueView;

    public CredentialPropertyBindingImpl2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CredentialPropertyBindingImpl2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The first layout argument is bindings[0] and the second is bindings[4], the left_layout
        // view. Both are cast to LinearLayout, so those views must keep that type in the layout.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[4]
            );
        this.indicatorIcon = (android.widget.ImageView) bindings[1];
        this.indicatorIcon.setTag(null);
        this.nameView = (android.widget.TextView) bindings[2];
        this.nameView.setTag(null);
        this.valueView = (android.widget.TextView) bindings[3];
        this.valueView.setTag(null);
        // Only the tagged views have their tags cleared. The index-4 view was found by id and
        // carries no binding tag.
        this.leftLayout.setTag(null);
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
                // Id 8 is the only variable this binding accepts. Anything else returns false.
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
        me.id.wallet.data.model.Credential.Property property = this.property;
        java.lang.String propertyIndicatorIcon = null;
        java.lang.String propertyNameString = null;
        java.lang.String propertyTextColor = null;
        me.id.wallet.data.model.service.TypedStringValue propertyValue = null;
        java.lang.String propertyValueStrValue = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null property leaves every value null, and that null is what each adapter
                // below receives.
                if (property != null) {
                    // read property.indicatorIcon
                    propertyIndicatorIcon = property.getIndicatorIcon();
                    // read property.value
                    propertyValue = property.getValue();
                    // read property.name
                    propertyNameString = property.getName();
                    // read property.textColor
                    propertyTextColor = property.getTextColor();
                }


                // The value object is nested, so its string is read only when that object exists.
                // A property with no value gets null text.
                if (propertyValue != null) {
                    // read property.value.strValue
                    propertyValueStrValue = propertyValue.getStrValue();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // nameView receives both the text and the hex text colour.
            // setBackgroundColorFromProperty gets the whole property, which may be null.
            CredentialViews.loadImage(this.indicatorIcon, propertyIndicatorIcon);
            CommonBindingAdapters.setTextValue(this.nameView, propertyNameString);
            CredentialViews.setTextColorFromHex(this.nameView, propertyTextColor);
            CommonBindingAdapters.setTextValue(this.valueView, propertyValueStrValue);
            CredentialViews.setBackgroundColorFromProperty(this.leftLayout, property);
        }
    }
}
