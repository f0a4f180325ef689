/*
 * Concrete binding for the account preferences layout, whose root container includes two
 * menu-with-image rows and a toolbar. The constructor maps the view tree into slots, registers
 * both included row bindings as children, creates three callback objects and marks everything
 * dirty. The first executeBindings pass gives each row its subtitle, icon and click listener and
 * gives the toolbar its navigation listener. Clicks route back into onClick or onNavigationClick,
 * which read the current preferences object only when the click happens.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.appbar.AppBarLayout;

import app.accountpreferences.AccountPreferencesActions;
import bindingadapters.ToolbarBindings;
import app.databinding.callback.BindingClickListener;
import app.databinding.callback.ClickListenerHelper;
import kotlin.jvm.functions.Function0;
import me.id.wallet.R;
import me.id.wallet.ui.screens.preferences.AccountPreferencesViewModel;
import androidx.appcompat.content.res.AppCompatResources;
import kotlin.Unit;

public class AccountPreferencesContentBinding extends AccountPreferencesBinding implements BindingClickListener.ClickCallback, ClickListenerHelper.NavigationHandler {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    // Slot 0, the root container, includes two copies of item_view_menu_with_image, which
    // mapBindings places at slots 2 and 3 as child bindings.
    sIncludes.setIncludes(0, new String[] {"item_view_menu_with_image", "item_view_menu_with_image"}, new int[] {2, 3}, new int[] {R.layout.item_view_menu_with_image, R.layout.item_view_menu_with_image});
  }

  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // The app bar has an id but no binding expression; it lands in slot 4 and is handed to the
    // superclass constructor.
    sViewsWithIds.put(R.id.appBar, 4);
  }

  /**
   * Bit 1 marks a new preferences object and bit 4 a full invalidation; only bit 4 causes view
   * work in executeBindings.
   */
  private long mDirtyFlags;
  private final View.OnClickListener mCallback9;
  private final View.OnClickListener mCallback10;
  private final Function0<Unit> mCallback8;
  private final TitleIconBinding firstItem;
  private final TitleIconBinding secondItem;
  private final Toolbar toolbar;
  private final LinearLayout contentContainer;

  public AccountPreferencesContentBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private AccountPreferencesContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (AppBarLayout) bindings[4]);
    this.mDirtyFlags = -1L;
    this.contentContainer = (LinearLayout) bindings[0];
    this.contentContainer.setTag(null);
    this.firstItem = (TitleIconBinding) bindings[2];
    setContainedBinding(this.firstItem);
    this.secondItem = (TitleIconBinding) bindings[3];
    setContainedBinding(this.secondItem);
    this.toolbar = (Toolbar) bindings[1];
    this.toolbar.setTag(null);
    setRootTag(root);
    // Source ids 2 and 3 come back through onClick and id 1 through onNavigationClick, so these
    // numbers must match the branches in those methods.
    this.mCallback9 = new BindingClickListener(this, 2);
    this.mCallback10 = new BindingClickListener(this, 3);
    this.mCallback8 = new ClickListenerHelper(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigns rather than ORs, so a full pass runs the one-time setup whatever bits were set
      // before. The included rows are invalidated too because they keep their own dirty state.
      this.mDirtyFlags = 4L;
    }
    this.firstItem.invalidateAll();
    this.secondItem.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Pending work can sit in this binding or in either included row, so all three are checked.
      if (this.mDirtyFlags != 0L) {
        return true;
      }
    }
    if (this.firstItem.hasPendingBindings()) {
      return true;
    }
    if (this.secondItem.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean z = true;
    // Variable id 18 is the preferences actions and 47 the view model; any other id returns false
    // to report that this layout does not declare it.
    if (18 == variableId) {
      setPreferences((AccountPreferencesActions) variable);
    } else if (47 != variableId) {
      z = false;
    } else {
      setViewModel((AccountPreferencesViewModel) variable);
    }
    return z;
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    this.firstItem.setLifecycleOwner(lifecycleOwner);
    this.secondItem.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public void setPreferences(AccountPreferencesActions preferences) {
    super.preferences = preferences;
    synchronized (this) {
      this.mDirtyFlags |= 1L;
    }
    notifyPropertyChanged(18);
    super.requestRebind();
  }

  @Override
  public void setViewModel(AccountPreferencesViewModel viewModel) {
    super.viewModel = viewModel;
  }

  @Override
  public final Unit onNavigationClick(int index) {
    AccountPreferencesActions preferences = this.preferences;
    boolean preferencesNotNull = preferences != null;
    if (preferencesNotNull) {
      preferences.onNavigateBack();
    }
    return null;
  }

  @Override
  public final void onClick(int sourceId, View callbackArg_0) {
    boolean notNull;
    // Source 2 is the first row (default home page) and 3 the second (email subscriptions). Any
    // other id, or a null preferences object, does nothing.
    if (sourceId != 2) {
      if (sourceId == 3) {
        AccountPreferencesActions preferences = this.preferences;
        notNull = preferences != null;
        if (notNull) {
          preferences.openEmailSubscriptions();
        }
      }
    } else {
      AccountPreferencesActions preferences = this.preferences;
      notNull = preferences != null;
      if (notNull) {
        preferences.openDefaultHomePage();
      }
    }
  }

  @Override
  protected void executeBindings() {
    long j;
    synchronized (this) {
      // Flags are copied and cleared under the lock, so a setter running at the same moment lands
      // either in this pass or in the next one.
      j = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
    // Only the full-invalidation bit runs this block. Because the listeners look up preferences
    // when clicked, a setPreferences call (bit 1) needs no view changes here.
    if ((j & 4L) != 0) {
      this.firstItem.getRoot().setOnClickListener(this.mCallback9);
      this.firstItem.setSubtitle(getRoot().getResources().getString(R.string.preferences_home_page));
      this.firstItem.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_image));
      this.secondItem.getRoot().setOnClickListener(this.mCallback10);
      this.secondItem.setSubtitle(getRoot().getResources().getString(R.string.preferences_email_subscriptions));
      this.secondItem.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_speech_bubble));
      ToolbarBindings.setNavigationClickListener(this.toolbar, this.mCallback8);
    }
    // The included rows run after their subtitle and icon were set above, so they apply those
    // values in the same pass.
    executeBindingsOn(this.firstItem);
    executeBindingsOn(this.secondItem);
  }
}
