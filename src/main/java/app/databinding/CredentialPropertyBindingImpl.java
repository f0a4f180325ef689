/*
 * Fills one credential property row from a Credential.Property: the indicator icon, the name text
 * and its color, the value text, and the value container's background. setProperty marks bit 0x1
 * and invalidateAll sets bit 0x2. executeBindings reads every property field once and applies all
 * of them when either bit is set. No LiveData is observed, so changes inside the same Property
 * object show only after setProperty or invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import bindingadapters.CredentialViews;
import app.databinding.adapters.CommonBindingAdapters;
import me.id.wallet.R;
import me.id.wallet.data.model.Credential;
import me.id.wallet.data.model.service.TypedStringValue;

public class CredentialPropertyBindingImpl extends CredentialPropertyBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only info_container needs an id entry, taking slot 4. The other views are found by their
        // binding tags in slots 0 to 3.
        sViewsWithIds.put(R.id.info_container, 4);
    }
    // views
    @NonNull
    private final ImageView indicatorIconView;
    @NonNull
    private final TextView nameText;
    @NonNull
    private final TextView valueText;
    private long dirtyFlags = -1;

    public CredentialPropertyBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 slots are the value container root (0), the icon (1), the name (2), the value text
        // (3) and the info container (4).
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CredentialPropertyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, so onFieldChange never has a case to handle.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[0]
            );
        this.indicatorIconView = (ImageView) bindings[1];
        this.indicatorIconView.setTag(null);
        this.nameText = (TextView) bindings[2];
        this.nameText.setTag(null);
        this.valueText = (TextView) bindings[3];
        this.valueText.setTag(null);
        // valueContainer is the root view in slot 0. The superclass constructor assigns it, so its
        // tag can only be cleared here, after super returns.
        this.valueContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 8 is accepted; any other id returns false.
        if (8 == variableId) {
            setProperty((Credential.Property) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setProperty(@Nullable Credential.Property Property) {
        this.property = Property;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Credential.Property property = this.property;
        TypedStringValue propertyValue = null;
        String propertyIcon = null;
        String propertyValueStrValue = null;
        String propertyName = null;
        String propertyTextColor = null;

        // 0x3 covers both a new property and a full rebind. These are the only two bits, so every
        // pass after a change takes this branch.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null property, all the locals stay null and the adapters below are still
                // called with null values rather than skipped.
                if (property != null) {
                    // read property.value
                    propertyValue = property.getValue();
                    // read property.indicatorIcon
                    propertyIcon = property.getIndicatorIcon();
                    // read property.name
                    propertyName = property.getName();
                    // read property.textColor
                    propertyTextColor = property.getTextColor();
                }

                // A property without a value yields null value text.
                if (propertyValue != null) {
                    // read property.value.strValue
                    propertyValueStrValue = propertyValue.getStrValue();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            CredentialViews.loadImage(this.indicatorIconView, propertyIcon);
            CommonBindingAdapters.setText(this.nameText, propertyName);
            CredentialViews.setTextColorFromHex(this.nameText, propertyTextColor);
            CommonBindingAdapters.setText(this.valueText, propertyValueStrValue);
            // The background adapter gets the whole property object, or null when none is set.
            CredentialViews.setBackgroundColorFromProperty(this.valueContainer, property);
        }
    }
}
