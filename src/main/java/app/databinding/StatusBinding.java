/*
 * Shows a Status together with a count in a single text view through
 * CredentialViews.setStatusText. Each setter records its own dirty bit and requests a rebind, and
 * executeBindings passes both current values on whenever any of bits 0x1, 0x2 or the static bit
 * 0x4 is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import bindingadapters.CredentialViews;
import me.id.wallet.data.model.Status;

public class StatusBinding extends StatusItemBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEW_IDS;

    private final TextView statusText;

    private long dirtyFlags = -1L;

    static {
        INCLUDES = null;
        VIEW_IDS = null;
    }

    public StatusBinding(DataBindingComponent bindingComponent, View root) {
        // The layout has a single bound view, the root text itself, held in slot 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, INCLUDES, VIEW_IDS));
    }

    private StatusBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.statusText = (TextView) bindings[0];
        this.statusText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x4 drops any other pending bits, but 0x4 lies inside mask 0x7, so the
            // next pass still sends both values.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 7 is the count and id 41 the status. A null passed for id 7 fails when the Integer is
        // unboxed to int.
        if (7 == variableId) {
            setCount((Integer) variable);
        } else if (41 == variableId) {
            setStatus((Status) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCount(int Count) {
        this.count = Count;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setStatus(Status Status) {
        this.status = Status;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        int count = this.count;
        Status status = this.status;
        // Both values are sent together even when only one has changed. For example, setCount
        // alone sets 0x1, which still passes the 0x7 test and re-sends the current status with the
        // new count.
        if ((dirtyFlags & 0x7L) != 0L) {
            CredentialViews.setStatusText(this.statusText, status, count);
        }
    }
    /* dirty flag mapping
        0x1: count
        0x2: status
        0x4: static bindings
    */
}
