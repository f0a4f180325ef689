/*
 * Concrete menu-row binding that shows a title, an icon and a subtitle value inside a constraint
 * layout. Each setter stores its value, sets its own dirty bit and requests a rebind, and
 * executeBindings then pushes only the changed values to their views. Since sViewsWithIds is null,
 * every view is reached through its binding tag rather than an id.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.adapters.CommonBindingAdapters;

public class MenuItemBinding extends TitleIconBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = null;
  }

  private long mDirtyFlags;
  private final ConstraintLayout rootLayout;
  private final TextView valueText;

  public MenuItemBinding(DataBindingComponent bindingComponent, View root) {
    // There are four slots: the root layout is 0, the icon 1, the value text 2 and the title 3;
    // the superclass receives the title and icon views.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private MenuItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0,  (TextView) bindings[3], (ImageView) bindings[1]  );
    this.mDirtyFlags = -1L;
    this.titleView.setTag(null);
    this.iconView.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.valueText = (TextView) bindings[2];
    this.valueText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 8 marks everything; bits 1, 2 and 4 mark the title, icon and subtitle.
      this.mDirtyFlags = 8L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean z = true;
    // Ids 20, 19 and 43 select the title, icon and subtitle; any other id returns false.
    if (20 == variableId) {
      setTitle((String) variable);
    } else if (19 == variableId) {
      setIcon((Drawable) variable);
    } else if (43 != variableId) {
      z = false;
    } else {
      setSubtitle((String) variable);
    }
    return z;
  }

  @Override
  public void setIcon(Drawable icon) {
    this.icon = icon;
    synchronized (this) {
      mDirtyFlags |= 2L;
    }
    notifyPropertyChanged(19);
    super.requestRebind();
  }

  @Override
  public void setTitle(String title) {
    this.title = title;
    synchronized (this) {
      mDirtyFlags |= 1L;
    }
    notifyPropertyChanged(20);
    super.requestRebind();
  }

  @Override
  public void setSubtitle(String subtitle) {
    this.subtitle = subtitle;
    synchronized (this) {
      mDirtyFlags |= 4L;
    }
    notifyPropertyChanged(43);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long j2;
    synchronized (this) {
      j2 = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
    String title = this.title;
    Drawable icon = this.icon;
    String subtitle = this.subtitle;
    // Each mask pairs a value's bit with the full-invalidation bit 8: 9 for the title, 10 for the
    // icon and 12 for the subtitle. For example, setSubtitle alone leaves flags at 4, so only
    // valueText is updated.
    long j3 = 10 & j2;
    long j4 = 12 & j2;
    if ((9 & j2) != 0) {
      CommonBindingAdapters.setText(this.titleView, title);
    }
    if (j3 != 0) {
      this.iconView.setImageDrawable(icon);
    }
    if (j4 != 0) {
      // The subtitle is displayed in valueText.
      CommonBindingAdapters.setText(this.valueText, subtitle);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.mDirtyFlags != 0L) {
        return true;
      }
      return false;
    }

  }
}
