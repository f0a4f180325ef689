/*
 * Binds an InformationSection item to a single AppCompatTextView. The item's title label becomes
 * the text, and its drawable id is set as a compound drawable. setItem stores the item in the
 * field inherited from ItemBindingBase, sets bit 0x1 and requests a rebind. executeBindings reads
 * both values and applies them together.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.onboarding.InformationSection;
import bindingadapters.ViewBindings;
import me.id.wallet.ui.common.TextLabel;

public class TextViewBindingImpl extends ItemBindingBase {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final AppCompatTextView textView;

  /**
   * Bit 0x1 marks a new item and bit 0x2 a full invalidation. The initial all-ones value keeps
   * bindings pending until the constructor calls invalidateAll.
   */
  private long dirtyFlags = -1L;

  public TextViewBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private TextViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.textView = (AppCompatTextView) bindings[0];
    // Clears the tag that mapBindings used to find this view.
    this.textView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // Only id 38 is known here; any other id returns false.
    if (38 == variableId) {
      setItem((InformationSection) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable InformationSection Item) {
    this.item = Item;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(38);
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
      dirtyFlags = this.dirtyFlags;
      // Copies and clears the flags under the lock, so a setter that runs during this pass
      // schedules another pass.
      this.dirtyFlags = 0;
    }
    InformationSection item = this.item;
    int informationDrawableId = 0;
    TextLabel bindLabel = null;
    // With a null item the label stays null and the drawable id stays 0, and both are still
    // applied.
    if ((dirtyFlags & 0x3L) != 0) {
      if (item != null) {
        informationDrawableId = item.getDrawableId();
        bindLabel = item.getTitle();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      ViewBindings.bindLabel(this.textView, bindLabel);
      // The drawable id goes in the second of the four drawable positions, with 0 in the other
      // three.
      ViewBindings.setCompoundDrawables(this.textView, 0, informationDrawableId, 0, 0);
    }
  }
}
