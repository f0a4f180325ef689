/*
 * Binds a TimeGroup to a single TextView that is also the layout's root, passing it to
 * ActivityBindings for the label text. setTimeGroup sets bit 0x1 and requests a rebind; bit 0x2
 * marks a full refresh, and either bit makes executeBindings rebind the label.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import bindingadapters.ActivityBindings;
import me.id.wallet.data.model.common.TimeGroup;

public class TimeGroupBinding2 extends TimeGroupBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray sparseIds = null;


    /**
     * All bits start set; the constructor's invalidateAll then leaves only 0x2.
     */
    private long dirtyFlags = -1L;

    public TimeGroupBinding2(DataBindingComponent bipingComponent, View view) {
        // One slot: the root TextView, which the superclass stores as label.
        this(bipingComponent, view, ViewDataBinding.mapBindings(bipingComponent, view, 1, includes, sparseIds));
    }

    private TimeGroupBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (TextView) bindings[0]);
        this.label.setTag(null);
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
        // Nothing is observed, so no field change is ever reported.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object object) {
        boolean isVariable = true;
        // 45 is the only variable id handled; anything else returns false.
        if (45 == variableId) {
            setTimeGroup((TimeGroup) object);
        } else {
            isVariable = false;
        }
        return isVariable;
    }

    @Override
    public void setTimeGroup(@Nullable TimeGroup TimeGroup) {
        this.timeGroup = TimeGroup;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final TimeGroup localTimeGroup = timeGroup;


        if ((dirtyFlags & 0x3L) != 0) {
            // The TimeGroup is passed as is, so on a full refresh before any group is set the
            // adapter receives null.
            ActivityBindings.setTimeGroupText(label, localTimeGroup);
        }
    }
}
