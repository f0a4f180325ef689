/*
 * Binds an activity list item from a StoreResponse of Activity and a click listener. The response
 * picks which of two included layouts, the activity view or its placeholder, is shown and which of
 * two texts is shown, and the listener goes on the primary text. Setters store a value, set a
 * dirty bit and request a rebind. executeBindings later takes a snapshot of the bits under the
 * instance lock, updates only the views whose inputs changed, and then runs the included bindings.
 * Bit 0x1 is the listener, 0x2 the response and 0x4 a full rebind, so masks 0x5 and 0x6 each mean
 * "this input or everything".
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.card.MaterialCardView;

import bindingadapters.ViewBindings;
import me.id.wallet.R;
import me.id.wallet.data.model.Activity;
import com.dropbox.android.external.store4.StoreResponse;

public class ActivityItemBindingImpl extends ActivityItemBinding2 {

    // Included layouts
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    static {
        // There are seven bound views; slot 1, the container, holds two includes, the activity
        // layout in slot 4 and its placeholder in slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(
                1,
                new String[] { "item_view_activity", "item_view_activity_placeholder" },
                new int[] { 4, 5 },
                new int[] { R.layout.item_view_activity, R.layout.item_view_activity_placeholder }
        );
    }

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // switchOnRight has no expression but is looked up into slot 6, which the constructor
        // passes up as titleView.
        sViewsWithIds.put(R.id.switchOnRight, 6);
    }

    private final MaterialCardView card;
    private final ConstraintLayout container;
    private final ActivityItemBinding3 includedActivityView;
    private final AbstractScreenBinding includedPlaceholderView;
    private final TextView primaryText;
    private final TextView secondaryText;

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x4 before
     * any bind runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(
                bindingComponent,
                root,
                ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds)
        );
    }

    private ActivityItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(
                bindingComponent,
                root,
                0,
                (TextView) bindings[6]
        );

        // Clearing each tag removes the marker data binding left on the view to locate it during
        // mapBindings.
        this.card = (MaterialCardView) bindings[0];
        this.card.setTag(null);
        this.container = (ConstraintLayout) bindings[1];
        this.container.setTag(null);
        this.includedActivityView = (ActivityItemBinding3) bindings[4];
        setContainedBinding(this.includedActivityView);

        this.includedPlaceholderView = (AbstractScreenBinding) bindings[5];
        setContainedBinding(this.includedPlaceholderView);
        this.primaryText = (TextView) bindings[2];
        this.primaryText.setTag(null);
        this.secondaryText = (TextView) bindings[3];
        this.secondaryText.setTag(null);

        setRootTag(root);
        // Schedules the first full bind; until it runs, the views show only their layout defaults.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x4 alone satisfies every mask tested in
            // executeBindings.
            mDirtyFlags = 0x4L;
        }
        // Each include keeps its own dirty state, so it has to be invalidated separately.
        this.includedActivityView.invalidateAll();
        this.includedPlaceholderView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in either include still counts, since executeBindings here is what runs
        // the includes.
        if (this.includedActivityView.hasPendingBindings()) {
            return true;
        }
        if (this.includedPlaceholderView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Each include gets the same owner, so any LiveData it observes follows this binding's
        // lifecycle.
        this.includedActivityView.setLifecycleOwner(lifecycleOwner);
        this.includedPlaceholderView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean valid = true;
        // 34 is the click listener id and 1 the activity id; any other id changes nothing and
        // returns false.
        if (34 == variableId) {
            setClickListener((View.OnClickListener) variable);
            valid = true;
        }
        else if (1 == variableId) {
            setActivity((StoreResponse<Activity>) variable);
            valid = true;
        }
        else {
            valid = false;
        }
        return valid;
    }

    @Override
    public void setActivity(StoreResponse<Activity> activity) {
        this.activity = activity;
        synchronized (this) {
            // 0x2 makes executeBindings redo the activity and visibility work guarded by mask 0x6.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            // 0x1 only re-sets the listener under mask 0x5 and leaves visibility alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local observable fields were declared, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copying and clearing under the lock means a setter that runs during the bind sets bits
        // for the next pass instead of losing them.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        View.OnClickListener click = this.clickListener;
        StoreResponse<Activity> holder = this.activity;
        Activity activity = null;
        boolean invisible = false;
        boolean isInstanceOfStoreResponseData = false;
        boolean inVisible = false;

        if ((dirtyFlags & 0x6L) != 0) {
            // With a null holder, activity stays null, and invisible below becomes true.
            if (holder != null) {
                activity = holder.dataOrNull();
            }

            // instanceof is false for null, so a missing response takes the non-Data branch.
            isInstanceOfStoreResponseData = holder instanceof StoreResponse.Data;
            if ((dirtyFlags & 0x6L) != 0) {
                if (isInstanceOfStoreResponseData) {
                    // 0x10 and 0x8 are local-only bits that record which branch was taken; they
                    // never reach mDirtyFlags.
                    dirtyFlags |= 0x10L;
                }
                else {
                    dirtyFlags |= 0x8L;
                }
            }

            invisible = activity == null;
        }

        // Empty holder that carries no activity
        boolean emptyWithoutActivity = (dirtyFlags & 0x10L) != 0
                && (holder != null ? holder.dataOrNull() : null) == null;

        // Consider three cases. A Data response carrying null gives invisible true, the gone flag
        // true and inVisible true. A Data response with an Activity gives invisible false, the
        // gone flag true and inVisible false. A null holder gives invisible true, the gone flag
        // false and inVisible false.
        if ((dirtyFlags & 0x6L) != 0) {
            if (isInstanceOfStoreResponseData) {
                inVisible = emptyWithoutActivity;
            }
        }

        if ((dirtyFlags & 0x6L) != 0) {
            this.includedActivityView.setActivity(activity);
            ViewBindings.setInvisible(this.includedActivityView.getRoot(), invisible);
            ViewBindings.setGone(this.includedPlaceholderView.getRoot(), isInstanceOfStoreResponseData);
            // primaryText gets the flag through setInvisible while secondaryText gets the same
            // flag through setVisible, so both follow one value.
            ViewBindings.setInvisible(this.primaryText, inVisible);
            ViewBindings.setVisible(this.secondaryText, inVisible);
        }

        if ((dirtyFlags & 0x5L) != 0) {
            // Runs on a listener change or a full rebind, and a null listener is passed through as
            // is.
            this.primaryText.setOnClickListener(click);
        }

        // The includes run last, so they bind the activity that was just set on
        // includedActivityView in this same pass.
        ViewDataBinding.executeBindingsOn(this.includedActivityView);
        ViewDataBinding.executeBindingsOn(this.includedPlaceholderView);
    }

}
