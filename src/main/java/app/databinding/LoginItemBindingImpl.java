/*
 * Binds a Login to the login item layout: the right image gets the login's icon and the name text
 * gets its name. Setting the login sets bit 0x1 and requests a rebind. executeBindings reads the
 * name and then applies both views. The left image is exposed as a field and is never bound here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.adapters.CommonBindingAdapters;
import bindingadapters.LoginBindings;
import me.id.wallet.data.model.Login;
import me.id.wallet.R;

public class LoginItemBindingImpl extends BaseLoginItemBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  @NonNull
  private final ConstraintLayout root;

  @NonNull
  private final TextView nameText;

  /**
   * Bit 0x1 marks a new login and bit 0x2 a full invalidation. The initial all-ones value keeps
   * bindings pending until the constructor calls invalidateAll.
   */
  private long dirtyFlags = -1L;

  static {
    sViewsWithIds = new SparseIntArray();
    // The left image has an id and is found through it at binding index 3. The root, the right
    // image and the name text are found by tag at indices 0, 1 and 2.
    sViewsWithIds.put(R.id.image, 3);
  }

  public LoginItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Four binding slots, matching the highest index 3 plus one.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private LoginItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Binding index 3 is the left image and index 1 is the right image, in the order of the base
    // constructor's parameters.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[1]
        );
    // Clears the tag that mapBindings used to find the view. The left image was found by id, so it
    // has no such tag to clear.
    this.rightImage.setTag(null);
    this.root = (ConstraintLayout) bindings[0];
    this.root.setTag(null);
    this.nameText = (TextView) bindings[2];
    this.nameText.setTag(null);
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
    // Only id 22 is known here; any other id returns false.
    if (22 == variableId) {
      setLogin((Login) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setLogin(@Nullable Login Login) {
    this.login = Login;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(22);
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
      this.dirtyFlags = 0;
    }
    Login login = this.login;
    // Stays null when no login is set, so the name text then receives null.
    java.lang.String loginName = null;

    if ((dirtyFlags & 0x3L) != 0) {
      if (login != null) {
        // read login.name
        loginName = login.getName();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // Runs for a new login or for a full invalidation (mask 0x3). loadLoginIcon receives the
      // login as it is, including null.
      LoginBindings.loadLoginIcon(this.rightImage, login);
      CommonBindingAdapters.setText(this.nameText, loginName);
    }
  }
}
