/*
 * Binds the activity screen layout to an ActivityPresenter and an ActivityViewModel. Setters and
 * LiveData change callbacks only set bits in dirtyFlags and request a rebind. executeBindings
 * later takes the accumulated bits under the lock, clears them, and pushes values to the views.
 * Bit 0x1 marks a time-group LiveData change, 0x2 the presenter, 0x4 the view model and 0x8 a full
 * rebind that also installs the two click listeners. Clicks on the title and on the toolbar
 * navigation icon come back through onClick and onNavigationClick to whichever presenter is set at
 * that moment.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import app.activity.ActivityPresenter;
import bindingadapters.ActivityBindings;
import bindingadapters.ToolbarBindings;
import app.databinding.callback.BindingClickListener;
import app.databinding.callback.ClickListenerHelper;
import kotlin.jvm.functions.Function0;
import me.id.wallet.R;
import me.id.wallet.data.model.common.TimeGroup;
import me.id.wallet.ui.screens.activity.ActivityViewModel;
import kotlin.Unit;

public class ActivityBinding2 extends ActivityBinding
    implements BindingClickListener.ClickCallback, ClickListenerHelper.NavigationHandler {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Places the tab layout and the pager in slots 3 and 4 of the bindings array, so mapBindings
   * fills those slots even though no expression binds them.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.tab_layout, 3);
    sViewsWithIds.put(R.id.viewpager, 4);
  }
  // views
  @NonNull
  private final CoordinatorLayout coordinator;
  // listeners
  @Nullable
  private final View.OnClickListener clickListener;
  @Nullable
  private final Function0<Unit> tabClickListener;
  /**
   * Starts as -1, with every bit set, until invalidateAll in the constructor narrows it to 0x8.
   * Every update and every read-and-clear of this field happens under this instance's lock.
   */
  private long dirtyFlags = -1;

  public ActivityBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // The 5 slots are the root (0), the toolbar (1), the title (2) and the two id-only views (3,
    // 4).
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ActivityBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the number of observed local fields: only the time-group LiveData, which
    // executeBindings registers as field 0.
    super(bindingComponent, root, 1
        , (TextView) bindings[2]
        , (TabLayout) bindings[3]
        , (Toolbar) bindings[1]
        , (ViewPager2) bindings[4]
        );
    this.titleText.setTag(null);
    this.coordinator = (CoordinatorLayout) bindings[0];
    this.coordinator.setTag(null);
    this.toolbar.setTag(null);
    setRootTag(root);
    // listeners
    this.clickListener = new BindingClickListener(this, 2);
    this.tabClickListener = new ClickListenerHelper(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, because 0x8 alone passes every guard in executeBindings (0xd,
        // 0x8, 0xd), so a full rebind runs all branches.
        dirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onTimeGroupChanged((LiveData<TimeGroup>) object, fieldId);
    }
    return false;
  }
  private boolean onTimeGroupChanged(LiveData<TimeGroup> ViewModelTimeGroup, int fieldId) {
    // Only field id 0, a change to the whole value, dirties bit 0x1; any other field id is
    // ignored.
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Id 18 maps to the presenter and 47 to the view model. Any other id returns false, so the
    // caller can tell this layout has no such variable.
    if (18 == variableId) {
      setPresenter((ActivityPresenter) variable);
    }
    else if (47 == variableId) {
      setViewModel((ActivityViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setPresenter(@Nullable ActivityPresenter presenter) {
    this.presenter = presenter;
    synchronized(this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(18);
    super.requestRebind();
  }
  @Override
  public void setViewModel(@Nullable ActivityViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
      dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(47);
    super.requestRebind();
  }

  @Override
  public final Unit onNavigationClick(int triggerId) {
    // The presenter is read at click time, so a presenter replaced after binding still gets the
    // back click. With no presenter set, the click is dropped.
    ActivityPresenter presenter = this.presenter;
    boolean presenterNonNull = presenter != null;
    if (presenterNonNull) {
      presenter.onBackClicked();
    }
    return null;
  }

  @Override
  public final void onClick(int callbackId, View callbackArg_0) {
    ActivityPresenter presenter = this.presenter;
    boolean presenterNonNull = presenter != null;
    if (presenterNonNull) {
      presenter.onTimeGroupClicked();
    }
  }

  @Override
  protected void executeBindings() {
    // Copying and clearing under the lock means a change that arrives mid-pass sets fresh bits for
    // the next pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    LiveData<TimeGroup> viewModelTimeGroup = null;
    TimeGroup viewModelTimeGroupValue = null;
    ActivityViewModel viewModel = this.viewModel;

    // 0xd = 0x1 | 0x4 | 0x8, so the time group is re-read when the LiveData fires, when the view
    // model changes, or on a full rebind. A presenter-only change (0x2) skips it.
    if ((dirtyFlags & 0xdL) != 0) {

        if (viewModel != null) {
          // read viewModel.timeGroup
          viewModelTimeGroup = viewModel.getTimeGroup();
        }
        // Re-registering on each such pass moves the observer to a new view model's LiveData, or
        // drops it when the view model is null.
        updateLiveDataRegistration(0, viewModelTimeGroup);

        if (viewModelTimeGroup != null) {
          // read viewModel.timeGroup.getValue()
          viewModelTimeGroupValue = viewModelTimeGroup.getValue();
        }
    }
    // The listeners are built once in the constructor, so they only need installing on a full
    // rebind.
    if ((dirtyFlags & 0x8L) != 0) {

      this.titleText.setOnClickListener(this.clickListener);
      ToolbarBindings.setNavigationClickListener(this.toolbar, this.tabClickListener);
    }
    if ((dirtyFlags & 0xdL) != 0) {

      // Receives null when there is no view model or when the LiveData holds no value yet.
      ActivityBindings.setTimeGroupText(this.titleText, viewModelTimeGroupValue);
    }
  }
}
