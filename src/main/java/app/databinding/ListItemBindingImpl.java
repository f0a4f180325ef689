/*
 * Binds a CommonViewModel to the single text view that forms the root of the bullet-text item
 * layout. Setting the model records a dirty bit and requests a rebind. executeBindings later takes
 * the bits under the lock and passes the text view and the model to ViewBindings.bindItemText.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import bindingadapters.ViewBindings;
import me.id.wallet.ui.common.CommonViewModel;

public class ListItemBindingImpl extends BaseListItemBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final TextView text;

  /**
   * Bit 0x1 marks a new item model and bit 0x2 a full invalidation. Starting at all ones keeps
   * hasPendingBindings true until the constructor calls invalidateAll.
   */
  private long dirtyFlags = -1L;

  public ListItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // There is one binding slot, the root text view at index 0, found by tag.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private ListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.text = (TextView) bindings[0];
    // Clears the tag that mapBindings used to find this view.
    this.text.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, because 0x2 already forces every binding to run again.
        dirtyFlags = 0x2;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Any other id returns false, which tells the caller that this layout has no such variable.
    if (36 == variableId) {
      setItemModel((CommonViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItemModel(@Nullable CommonViewModel ItemModel) {
    this.itemModel = ItemModel;
    synchronized(this) {
      // The lock guards dirtyFlags against executeBindings, which reads and clears it.
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(36);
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
      // Copies and clears the flags under the lock, so a setter that runs during this pass
      // schedules another pass instead of being lost.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    CommonViewModel itemModel = this.itemModel;
    // Mask 0x3 covers both bits, so either a new model or an invalidation rebinds the text. A null
    // model is still passed to bindItemText.
    if ((dirtyFlags & 0x3L) != 0) {
      ViewBindings.bindItemText(this.text, itemModel);
    }
  }
}
