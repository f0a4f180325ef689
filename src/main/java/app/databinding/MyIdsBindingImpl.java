/*
 * Binds the My IDs screen. It shows the title text only when the view model's verified credential
 * list is empty and its expired credential list is empty too, and it routes toolbar navigation
 * clicks to the click handler. Both lists come from LiveData observed in local slots 1 and 0, and
 * a change in either runs executeBindings again. Each pass reads the verified list first and sets
 * a branch bit that decides whether the expired list is read at all, then computes the flag. The
 * click handler is not bound to any view; onNavigationClick reads it when the toolbar fires.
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
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import java.util.List;

import kotlin.jvm.functions.Function0;
import app.credentials2.Listener;
import app.databinding.callback.ClickListenerHelper;
import kotlin.Unit;
import bindingadapters.CredentialViews;
import bindingadapters.ViewBindings;
import me.id.wallet.data.model.Credential;
import me.id.wallet.ui.screens.dashboard.myids.MyIdsViewModel;
import me.id.wallet.R;

public class MyIdsBindingImpl extends BaseMyIdsBinding implements ClickListenerHelper.NavigationHandler {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  @NonNull
  private final CoordinatorLayout coordinator;

  @Nullable
  private final Toolbar toolbar;

  @Nullable
  private final Function0<Unit> navigationListener;

  /**
   * Bit 0x1 is an expired LiveData change, 0x2 a verified LiveData change, 0x4 the click handler,
   * 0x8 the view model and 0x10 a full invalidation. Bits 0x20 and 0x40 are set only inside
   * executeBindings, to mark the non-empty and the empty branch.
   */
  private long dirtyFlags = -1L;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The app bar and the list are found by id at binding indices 3 and 4. The coordinator,
    // toolbar and title text are found by tag at 0, 1 and 2.
    sViewsWithIds.put(R.id.appBar, 3);
    sViewsWithIds.put(R.id.ids_list, 4);
  }

  public MyIdsBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private MyIdsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Two local field slots, one for each observed LiveData list.
    super(bindingComponent, root, 2
        , (com.google.android.material.appbar.AppBarLayout) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        );
    this.titleText.setTag(null);
    this.coordinator = (CoordinatorLayout) bindings[0];
    this.coordinator.setTag(null);
    this.toolbar = (Toolbar) bindings[1];
    this.toolbar.setTag(null);
    setRootTag(root);
    // Created once. Source id 1 is passed back to onNavigationClick, which does not use it.
    this.navigationListener = new ClickListenerHelper(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, because 0x10 already forces every binding in executeBindings to
        // run.
        dirtyFlags = 0x10L;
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Ids 18 and 47 map to the two setters; any other id returns false.
    if (18 == variableId) {
      setClickHandler((Listener) variable);
    }
    else if (47 == variableId) {
      setViewModel((MyIdsViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setClickHandler(@Nullable Listener ClickHandler) {
    this.clickHandler = ClickHandler;
    synchronized(this) {
      // Bit 0x4 is outside every mask that executeBindings checks, so a new handler changes no
      // view and is used from the next navigation click onward.
      dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(18);
    super.requestRebind();
  }

  @Override
  public void setViewModel(@Nullable MyIdsViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      dirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(47);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Slot 0 holds the expired list LiveData and slot 1 the verified list LiveData, as they
        // are registered in executeBindings.
        return onFilteredCredentialsChanged((LiveData<List<Credential>>) object, fieldId);
      case 1 :
        return onAllCredentialsChanged((LiveData<List<Credential>>) object, fieldId);
    }
    return false;
  }

  private boolean onFilteredCredentialsChanged(LiveData<List<Credential>> filteredCredentials, int fieldId) {
    // Only fieldId 0 sets the bit and requests a rebind; any other id is ignored.
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onAllCredentialsChanged(LiveData<List<Credential>> allCredentials, int fieldId) {
    // Same rule as for slot 0, but this one marks bit 0x2.
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    MyIdsViewModel viewModel = this.viewModel;
    boolean showDescription = false;
    java.util.List<Credential> viewModelGetFilteredCredentialsGetValue = null;
    boolean viewModelGetAllCredentialsGetValueJavaUtilListIsEmpty = false;
    java.util.List<Credential> viewModelGetAllCredentialsGetValue = null;
    LiveData<List<Credential>> viewModelGetAllCredentials = null;
    boolean viewModelGetFilteredCredentialsGetValueJavaUtilListIsEmpty = false;
    LiveData<List<Credential>> viewModelGetFilteredCredentials = null;

    // Mask 0x1b is the expired list, verified list, model and invalidation bits (0x1, 0x2, 0x8 and
    // 0x10). A new click handler alone skips the whole pass.
    if ((dirtyFlags & 0x1bL) != 0) {

        if (viewModel != null) {
            // read viewModel.getAllCredentials()
            viewModelGetAllCredentials = viewModel.getVerifiedCredentials();
        }
        // Slot 1 is registered again on each pass, so a new model's LiveData replaces the old one
        // and a null LiveData stops the observing.
        updateLiveDataRegistration(1, viewModelGetAllCredentials);

        if (viewModelGetAllCredentials != null) {
            // read viewModel.getAllCredentials().getValue()
            viewModelGetAllCredentialsGetValue = viewModelGetAllCredentials.getValue();
        }

        // A null LiveData or a null value leaves the empty flag false, so the title is then not
        // shown.
        if (viewModelGetAllCredentialsGetValue != null) {
            // read viewModel.getAllCredentials().getValue().isEmpty()
            viewModelGetAllCredentialsGetValueJavaUtilListIsEmpty = viewModelGetAllCredentialsGetValue.isEmpty();
        }
    }
    // The verified list result picks a branch: 0x40 when the list is empty, 0x20 otherwise. Only
    // the empty branch needs the expired list.
    if ((dirtyFlags & 0x1bL) != 0) {
        if (viewModelGetAllCredentialsGetValueJavaUtilListIsEmpty) {
                dirtyFlags |= 0x40L;
        }
        else {
                dirtyFlags |= 0x20L;
        }
    }
    // The expired list is read and slot 0 registered only when the verified list is empty;
    // otherwise slot 0 is left unchanged in this pass.
    if ((dirtyFlags & 0x40L) != 0) {

        if (viewModel != null) {
            // read viewModel.getFilteredCredentials()
            viewModelGetFilteredCredentials = viewModel.getExpiredCredentials();
        }
        updateLiveDataRegistration(0, viewModelGetFilteredCredentials);

        if (viewModelGetFilteredCredentials != null) {
            // read viewModel.getFilteredCredentials().getValue()
            viewModelGetFilteredCredentialsGetValue = viewModelGetFilteredCredentials.getValue();
        }

        if (viewModelGetFilteredCredentialsGetValue != null) {
            // read viewModel.getFilteredCredentials().getValue().isEmpty()
            viewModelGetFilteredCredentialsGetValueJavaUtilListIsEmpty = viewModelGetFilteredCredentialsGetValue.isEmpty();
        }
    }

    // Example: a verified list [] and an expired list [] give true. A verified list [] and an
    // expired list with one item give false. A verified list with one item gives false without the
    // expired list being read.
    if ((dirtyFlags & 0x1bL) != 0) {
      // read viewModel.getAllCredentials().getValue().isEmpty() ? viewModel.getFilteredCredentials().getValue().isEmpty() : false
      showDescription = viewModelGetAllCredentialsGetValueJavaUtilListIsEmpty ? viewModelGetFilteredCredentialsGetValueJavaUtilListIsEmpty : false;

      // setVisible receives true only when both lists are present and empty.
      ViewBindings.setVisible(this.titleText, showDescription);
    }
    // The navigation listener is fixed, so it is attached only on a full invalidation.
    if ((dirtyFlags & 0x10L) != 0) {
      bindingadapters.ToolbarBindings.setNavigationClickListener(this.toolbar, this.navigationListener);
    }
  }

  @Override
  public final Unit onNavigationClick(int sourceId) {
    // Read at click time. With no handler set, the click is ignored and null is returned.
    Listener clickHandler = this.clickHandler;
    if (clickHandler != null) {
      clickHandler.onAction();
    }
    return null;
  }
}
