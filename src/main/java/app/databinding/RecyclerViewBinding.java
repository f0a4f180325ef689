/*
 * Sets up a RecyclerView of profile options. On the invalidate-all pass it installs an option list
 * whose item clicks go through OnFactorClickListener, and it adds decorations. Each click reaches
 * onItemClick, which forwards the clicked ProfileSection to the current ProfileView item. The item
 * is read only when a click happens, never during binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.profile.ProfileSection;
import app.profile.ProfileView;
import app.databinding.callback.OnFactorClickListener;

public class RecyclerViewBinding extends DataModelBinding implements OnFactorClickListener.FactorClickHandler  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final RecyclerView recyclerView;
    // listeners
    private final kotlin.jvm.functions.Function1<Object, kotlin.Unit> callback;

    public RecyclerViewBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot, index 0, which the private constructor casts to the RecyclerView.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private RecyclerViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.recyclerView = (RecyclerView) bindings[0];
        this.recyclerView.setTag(null);
        setRootTag(root);
        // listeners
        callback = new OnFactorClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the invalidate-all bit 0x2, the only bit executeBindings tests.
                mDirtyFlags = 2;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (18 == variableId) {
            setItem((ProfileView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable ProfileView Item) {
        this.item = Item;
        synchronized(this) {
            // Flag 0x1 alone fails the 0x2 check in executeBindings, so a new item reconfigures no
            // view; the click path reads the field directly.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public final kotlin.Unit onItemClick(int sourceId, Object section) {
        // The section argument is cast to ProfileSection, so any other type throws
        // ClassCastException. With no item set, the click is ignored. Returns null as the Kotlin
        // Unit result.
        ProfileView profileviewItem = item;
        boolean itemNotNull = false;

        itemNotNull = profileviewItem != null;
        if (itemNotNull) {
            profileviewItem.showSection(((ProfileSection) (section)));
        }
        return null;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // List setup and decorations run once per invalidateAll; later passes started by setItem
        // skip them.
        if ((dirtyFlags & 0x2L) != 0) {
                bindingadapters.OptionViews.setupOptionList(this.recyclerView, callback);
                bindingadapters.DecorationSetup.applyDecorations(this.recyclerView, true, true, true);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
