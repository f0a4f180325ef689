/*
 * Binds an InformationSection to a row holding a title text, a description text and an icon.
 * setItem marks dirty bit 0x1 and requests a rebind; invalidateAll marks 0x2. executeBindings
 * later takes and clears the pending bits under the lock, reads the title, description and
 * drawable id from the item, and pushes them through the ViewBindings adapters.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.onboarding.InformationSection;
import bindingadapters.ViewBindings;
import me.id.wallet.ui.common.TextResource;

public class ActivityItemBinding extends MenuItemWithImageBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEW_IDS;

    private final LinearLayout rootLayout;

    /**
     * Starts with every bit set, but the constructor's call to invalidateAll overwrites it with
     * 0x2 before any binding runs.
     */
    private long dirtyFlags = -1L;

    static {
        INCLUDES = null;
        VIEW_IDS = null;
    }

    public ActivityItemBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings gathers four views into slots 0 to 3, and the private constructor reads them
        // by those indices.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, INCLUDES, VIEW_IDS));
    }

    private ActivityItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[3]
                , (ImageView) bindings[1]
                , (TextView) bindings[2]
        );
        // Clearing the tags removes the markers that mapBindings used to find the views.
        this.descriptionText.setTag(null);
        this.iconView.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning replaces any pending bits with the static bit, and 0x2 lies inside the 0x3
            // mask, so the next pass binds all three views again.
            dirtyFlags = 0x2L;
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
        // Id 39 is the item variable; any other id leaves the binding unchanged and returns false.
        if (39 == variableId) {
            setItem((InformationSection) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(InformationSection Item) {
        this.item = Item;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The bits are copied and cleared under the lock, so a change that arrives while
            // binding is in progress sets fresh bits for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        InformationSection item = this.item;
        TextResource itemTitleText = null;
        TextResource itemDescriptionText = null;
        int itemIcon = 0;

        // When the item is null, the adapters still run with a null title, a null description and
        // icon id 0, which clears a row that has been reused.
        if ((dirtyFlags & 0x3L) != 0L) {
            if (item != null) {
                itemTitleText = item.getTitle();
                itemDescriptionText = item.getDescription();
                itemIcon = item.getDrawableId();
            }
        }
        if ((dirtyFlags & 0x3L) != 0L) {
            ViewBindings.bindLabel(this.descriptionText, itemDescriptionText);
            ViewBindings.setImage(this.iconView, itemIcon);
            ViewBindings.bindLabel(this.titleText, itemTitleText);
        }
    }
    /* dirty flag mapping
        0x1: item
        0x2: static bindings
    */
}
