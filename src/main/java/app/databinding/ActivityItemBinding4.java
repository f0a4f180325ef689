/*
 * Binds one Activity model to a row holding an icon, a title and a timestamp. The constructor
 * casts the mapped views, clears their tags and calls invalidateAll, so the first rebind writes
 * every view. setActivity stores the model and sets bit 1 of dirtyFlags, and invalidateAll sets
 * bit 2. executeBindings takes and clears the flags under the lock, and when either bit is set it
 * pushes the icon, date and text through the binding adapters.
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

import java.time.LocalDateTime;

import bindingadapters.ViewBindings;
import me.id.wallet.data.model.Activity;

public class ActivityItemBinding4 extends ActivityItemBinding3 {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout root;
    /**
     * Bit 1 marks the activity variable as changed and bit 2 marks a full invalidation; the
     * initial -1 is replaced by invalidateAll during construction.
     */
    private long dirtyFlags = -1L;

    public ActivityItemBinding4(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActivityItemBinding4(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slots 1 to 3 of the mapped array are the icon, title and time views handed to the
        // superclass; slot 0 is the root layout.
        super(bindingComponent, view, 0, (ImageView) bindings[1], (TextView) bindings[2], (TextView) bindings[3]);
        this.iconView.setTag(null);
        this.titleView.setTag(null);
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        this.timeView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 2 instead of OR-ing drops a pending bit 1, but executeBindings tests mask
            // 3, so either bit still triggers a full update.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never dirties this binding.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Variable id 1 is the activity; any other id returns false, so the caller can tell the
        // variable was not consumed.
        if (1 == variableId) {
            setActivity((Activity) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setActivity(@Nullable Activity activity) {
        this.activity = activity;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        LocalDateTime timestamp;
        long dirtyFlags2;
        synchronized (this) {
            // Copying and then zeroing under the lock lets a setter that runs during the pass set
            // fresh bits for the next rebind instead of losing them.
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Activity activity = this.activity;
        // Mask 3 is bit 1 (activity set) plus bit 2 (invalidateAll). For example, flags 2 after
        // construction with no activity give a null timestamp, and the adapters below still run
        // with the null activity.
        if ((3 & dirtyFlags2) == 0 || activity == null) {
            timestamp = null;
        } else {
            timestamp = activity.getTimestamp();
        }
        if ((3 & dirtyFlags2) != 0) {
            bindingadapters.ActivityBindings.setActivityIcon(this.iconView, activity);
            ViewBindings.setDate(this.timeView, timestamp);
            bindingadapters.ActivityBindings.setActivityText(this.titleView, activity);
        }
    }
}
