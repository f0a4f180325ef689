/*
 * Binds one EnrollInfo to a row of two text views. The name goes into both views, and the detail
 * view is then passed the whole object for its enroll date. setEnrollInfo sets bit 0x1 and
 * requests a rebind; bit 0x2 marks a full refresh, and either bit makes executeBindings rewrite
 * both views.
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

import app.databinding.adapters.CommonBindingAdapters;
import bindingadapters.FactorBindings;
import me.id.wallet.data.model.EnrollInfo;

public class EnrollInfoBinding2 extends EnrollInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray sparseIds = null;


    private final LinearLayout root;
    @NonNull
    private final TextView nameView;
    @NonNull
    private final TextView detailView;

    /**
     * 0x1 means the enroll info was set and 0x2 means a full refresh; all bits start set until the
     * constructor's invalidateAll replaces them with 0x2.
     */
    private long dirtyFlags = -1L;

    public EnrollInfoBinding2(DataBindingComponent bipingComponent, View view) {
        // Three slots: the root layout, then the name and detail views; there are no includes and
        // no id-only views.
        this(bipingComponent, view, ViewDataBinding.mapBindings(bipingComponent, view, 3, includes, sparseIds));
    }

    private EnrollInfoBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0);
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        this.nameView = (TextView) bindings[1];
        this.nameView.setTag(null);
        this.detailView = (TextView) bindings[2];
        this.detailView.setTag(null);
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
        // No observable fields are registered, so no change is ever reported here.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object object) {
        boolean isVariable = true;
        // Variable id 15 is the only one handled; any other id returns false.
        if (15 == variableId) {
            setEnrollInfo((EnrollInfo) object);
        } else {
            isVariable = false;
        }
        return isVariable;
    }

    @Override
    public void setEnrollInfo(@Nullable EnrollInfo EnrollInfo) {
        this.enrollInfo = EnrollInfo;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final EnrollInfo localEnrollInfo = enrollInfo;
        // With a null EnrollInfo, the name is null and setText receives null for both views.
        final String localName = (dirtyFlags & 0x3L) != 0
                ? localEnrollInfo != null ? localEnrollInfo.getName() : null
                : null;


        if ((dirtyFlags & 0x3L) != 0) {
            CommonBindingAdapters.setText(nameView, localName);
            CommonBindingAdapters.setText(detailView, localName);
            // This runs after the name has been written to detailView, so anything this adapter
            // writes to that view replaces it.
            FactorBindings.bindEnrollDate(detailView, localEnrollInfo);
        }
    }
}
