/*
 * Binds a single TextView, which is also the root view, to a CommonViewModel item through
 * ViewBindings.bindItemText. setItemModel stores the model, marks bit 1 and requests a rebind.
 * executeBindings then snapshots and clears the flags and rebinds the text when either the model
 * bit or the invalidation bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import bindingadapters.ViewBindings;
import me.id.wallet.ui.common.CommonViewModel;

public class TextLabelBinding extends BaseSingleItemBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    private static final SparseIntArray VIEWS_WITH_IDS = null;
    private final TextView label;

    /**
     * Bits are 1 for the item model and 2 for a full invalidation; mask 3 covers both.
     */
    private long dirtyFlags = -1L;

    public TextLabelBinding(DataBindingComponent bindingComponent, View view) {
        // One slot: the label is the root and is found at slot 0.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 1, INCLUDES, VIEWS_WITH_IDS));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces pending bits with 2, so the first pass after construction binds the text
            // even if no model has been set.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 36 is handled; any other id returns false.
        if (36 != variableId) {
            return false;
        }
        setItemModel((CommonViewModel) variable);
        return true;
    }

    @Override
    public void setItemModel(CommonViewModel commonViewModel) {
        this.itemModel = commonViewModel;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        CommonViewModel commonViewModel;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        commonViewModel = this.itemModel;
        if ((dirtyFlags & 3) != 0) {
            // Passes the model even when it is null; what appears then is up to bindItemText.
            ViewBindings.bindItemText(this.label, commonViewModel);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field can report here.
        return false;
    }

    private TextLabelBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0);
        TextView textView = (TextView) bindings[0];
        this.label = textView;
        // Clears the tag that mapBindings used; setRootTag then ties this binding to the root
        // view.
        textView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
