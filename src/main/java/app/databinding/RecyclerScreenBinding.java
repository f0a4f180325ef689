/*
 * Binds a toolbar-plus-list screen to an AppBarItem whose only role is to receive back-navigation
 * clicks. executeBindings has a single block that runs only on a full rebind; it installs the
 * navigation listener and configures the RecyclerView. The item is read when the back button is
 * pressed, not when views are bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import bindingadapters.AlertRecyclerSetup;
import bindingadapters.ToolbarBindings;
import app.databinding.callback.ClickListenerHelper;
import kotlin.jvm.functions.Function0;
import appbar.AppBarItem;
import me.id.wallet.R;
import kotlin.Unit;

public class RecyclerScreenBinding extends AppBarOnlyBinding implements ClickListenerHelper.NavigationHandler { 

    private static final IncludedLayouts includedLayouts = null;
    private static final SparseIntArray viewIds;
    static {
        viewIds = new SparseIntArray();
        // title_layout is put in slot 3 by id and passed to the superclass as the app bar. The
        // four slots match the count given to mapBindings.
        viewIds.put(R.id.title_layout, 3);
    }
    // views
    private final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;
    private final androidx.appcompat.widget.Toolbar toolbar;
    private final androidx.recyclerview.widget.RecyclerView recyclerView;
    // listeners
    private final Function0<Unit> clickListener;
    // bit flags of the bindings that still have to be executed
    private long mDirtyFlags = -1L;

    public RecyclerScreenBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, viewIds));
    }
    private RecyclerScreenBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means nothing is observed, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            );
        this.coordinatorLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.recyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        this.recyclerView.setTag(null);
        this.toolbar = (androidx.appcompat.widget.Toolbar) bindings[1];
        this.toolbar.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new ClickListenerHelper(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit, and setItem adds 0x1.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 18 is handled here, and every other id returns false.
        if (18 == variableId) {
            setItem((AppBarItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(AppBarItem item) {
        this.item = item;
        synchronized(this) {
            // No branch in executeBindings tests 0x1, so setting the item requests a pass that
            // changes no views. The new item takes effect on the next back click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final Unit onNavigationClick(int flag) {
        // localize variables for thread safety
        // item != null
        boolean itemJavaLangObjectNull = false;
        // item
        AppBarItem item = this.item;
        // With no item set, back clicks are ignored, and null is returned as the Unit result.
        itemJavaLangObjectNull = (item) != (null);
        if (itemJavaLangObjectNull) {
            item.onBackClick();
        }
        return null;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and cleared under the lock, so a bit set by a concurrent setter
            // is kept for the next pass.
            mDirtyFlags = 0;
        }

        if ((dirtyFlags & 0x2L) != 0) {

                ToolbarBindings.setNavigationClickListener(this.toolbar, this.clickListener);

                // configure always receives the same fixed boolean, so the list gets the same
                // setup on every full rebind.
                AlertRecyclerSetup.configure(this.recyclerView, true);
        }
    }
}
