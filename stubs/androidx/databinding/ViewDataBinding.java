// Stand-in for androidx.databinding.ViewDataBinding (AAR androidx.databinding:databinding-runtime, not on Maven Central):
// the base of the app's written-out bindings (app/databinding), with the members they call.
package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.viewbinding.ViewBinding;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.WeakHashMap;

public abstract class ViewDataBinding extends BaseObservable implements ViewBinding {
    /** Root view -> binding, written by setRootTag; mapBindings skips views that already have a binding. */
    private static final Map<View, WeakReference<ViewDataBinding>> ROOTS = new WeakHashMap<>();

    private final View root;
    private final LiveDataListener[] listeners;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Runnable rebind = () -> {
        synchronized (this) {
            rebindPending = false;
        }
        executePendingBindings();
    };
    private final LifecycleEventObserver onStart = (source, event) -> {
        if (event == Lifecycle.Event.ON_START) {
            executePendingBindings();
        }
    };
    private ViewDataBinding containingBinding;
    private LifecycleOwner lifecycleOwner;
    private boolean rebindPending;
    private boolean executing;

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        this.root = root;
        this.listeners = new LiveDataListener[localFieldCount];
    }

    /** Which layouts are included (by tag name) under the view in binding slot index, and the slots their bindings go to. */
    public static class IncludedLayouts {
        public final String[][] layouts;
        public final int[][] indexes;
        public final int[][] layoutIds;

        public IncludedLayouts(int bindingCount) {
            layouts = new String[bindingCount][];
            indexes = new int[bindingCount][];
            layoutIds = new int[bindingCount][];
        }

        public void setIncludes(int index, String[] layouts, int[] indexes, int[] layoutIds) {
            this.layouts[index] = layouts;
            this.indexes[index] = indexes;
            this.layoutIds[index] = layoutIds;
        }
    }

    public abstract void invalidateAll();

    public abstract boolean hasPendingBindings();

    public abstract boolean setVariable(int variableId, Object value);

    protected abstract void executeBindings();

    /** Called when the LiveData registered in slot localFieldId changes; true asks for a rebind. */
    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    @Override
    public View getRoot() {
        return root;
    }

    public LifecycleOwner getLifecycleOwner() {
        return lifecycleOwner;
    }

    /** LiveData registered by the bindings is observed for this owner; rebinds wait until it is started. */
    public void setLifecycleOwner(LifecycleOwner owner) {
        if (owner == lifecycleOwner) {
            return;
        }
        if (lifecycleOwner != null) {
            lifecycleOwner.getLifecycle().removeObserver(onStart);
        }
        lifecycleOwner = owner;
        if (owner != null) {
            owner.getLifecycle().addObserver(onStart);
        }
        for (LiveDataListener listener : listeners) {
            if (listener != null) {
                listener.observe();
            }
        }
    }

    /** Runs the pending bindings now (of the outermost binding when this one is included). */
    public void executePendingBindings() {
        if (containingBinding != null) {
            containingBinding.executePendingBindings();
            return;
        }
        executeBindingsInternal();
    }

    private void executeBindingsInternal() {
        if (executing) {
            requestRebind();
            return;
        }
        if (!hasPendingBindings()) {
            return;
        }
        executing = true;
        try {
            executeBindings();
        } finally {
            executing = false;
        }
    }

    protected static void executeBindingsOn(ViewDataBinding other) {
        other.executeBindingsInternal();
    }

    /** Schedules executePendingBindings on the main looper, once, and not before the lifecycle owner is started. */
    protected void requestRebind() {
        if (containingBinding != null) {
            containingBinding.requestRebind();
            return;
        }
        if (lifecycleOwner != null && !lifecycleOwner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            return;
        }
        synchronized (this) {
            if (rebindPending) {
                return;
            }
            rebindPending = true;
        }
        mainHandler.post(rebind);
    }

    protected void setContainedBinding(ViewDataBinding binding) {
        if (binding != null) {
            binding.containingBinding = this;
        }
    }

    protected void setRootTag(View view) {
        synchronized (ROOTS) {
            ROOTS.put(view, new WeakReference<>(this));
        }
    }

    protected void setRootTag(View[] views) {
        for (View view : views) {
            setRootTag(view);
        }
    }

    private static boolean isBound(View view) {
        synchronized (ROOTS) {
            WeakReference<ViewDataBinding> ref = ROOTS.get(view);
            return ref != null && ref.get() != null;
        }
    }

    /** Observes data in slot localFieldId instead of what was there (null: nothing); false if it was already there. */
    protected boolean updateLiveDataRegistration(int localFieldId, LiveData<?> data) {
        LiveDataListener old = listeners[localFieldId];
        if (old != null && old.data == data) {
            return false;
        }
        if (old != null) {
            old.data.removeObserver(old);
        }
        listeners[localFieldId] = data == null ? null : new LiveDataListener(localFieldId, data);
        if (data != null) {
            listeners[localFieldId].observe();
        }
        return true;
    }

    private final class LiveDataListener implements Observer<Object> {
        final int localFieldId;
        final LiveData<?> data;
        /** Set while this listener attaches: the value its LiveData hands over then is the one the binding reads. */
        boolean registeringObserver;

        LiveDataListener(int localFieldId, LiveData<?> data) {
            this.localFieldId = localFieldId;
            this.data = data;
        }

        /** (Re)attaches to the current lifecycle owner; the value the binding reads itself is not reported back. */
        void observe() {
            data.removeObserver(this);
            if (lifecycleOwner != null) {
                registeringObserver = true;
                try {
                    data.observe(lifecycleOwner, this);
                } finally {
                    registeringObserver = false;
                }
            }
        }

        @Override
        public void onChanged(Object value) {
            if (!registeringObserver && onFieldChange(localFieldId, data, 0)) {
                requestRebind();
            }
        }
    }

    protected static boolean safeUnbox(Boolean value) {
        return value != null && value;
    }

    protected static int safeUnbox(Integer value) {
        return value == null ? 0 : value;
    }

    protected static int getColorFromResource(View view, int resourceId) {
        return view.getContext().getColor(resourceId);
    }

    /** Inflates layoutId and builds its binding through the app's DataBinderMapper. */
    protected static <T extends ViewDataBinding> T inflateInternal(LayoutInflater inflater, int layoutId, ViewGroup parent,
            boolean attachToParent, Object bindingComponent) {
        DataBindingComponent component = (DataBindingComponent) bindingComponent;
        if (parent == null || !attachToParent) {
            return DataBindingUtil.bind(component, new View[] {inflater.inflate(layoutId, parent, false)}, layoutId);
        }
        int first = parent.getChildCount();
        inflater.inflate(layoutId, parent, true);
        View[] roots = new View[parent.getChildCount() - first];
        for (int i = 0; i < roots.length; i++) {
            roots[i] = parent.getChildAt(first + i);
        }
        return DataBindingUtil.bind(component, roots, layoutId);
    }

    /**
     * The views of an inflated layout by binding slot: the root (tag "layout/NAME_N") goes to slot N, a view tagged
     * "binding_N" to slot N, an untagged view whose id is in viewsWithIds to that slot, and a child whose tag names a
     * layout included under its parent's slot to the included layout's binding.
     */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapBindings(bindingComponent, root, bindings, includes, viewsWithIds, true);
        return bindings;
    }

    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View[] roots, int numBindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        for (View root : roots) {
            mapBindings(bindingComponent, root, bindings, includes, viewsWithIds, true);
        }
        return bindings;
    }

    private static void mapBindings(DataBindingComponent component, View view, Object[] bindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds, boolean isRoot) {
        if (isBound(view)) {
            return;
        }
        String tag = view.getTag() instanceof String ? (String) view.getTag() : null;
        int index = -1;
        if (isRoot && tag != null && tag.startsWith("layout")) {
            index = Integer.parseInt(tag.substring(tag.lastIndexOf('_') + 1));
        } else if (tag != null && tag.startsWith("binding_")) {
            index = Integer.parseInt(tag.substring("binding_".length()));
        }
        if (index >= 0) {
            if (bindings[index] == null) {
                bindings[index] = view;
            }
        } else if (viewsWithIds != null && view.getId() != View.NO_ID) {
            int slot = viewsWithIds.get(view.getId(), -1);
            if (slot >= 0 && bindings[slot] == null) {
                bindings[slot] = view;
            }
        }
        if (!(view instanceof ViewGroup)) {
            return;
        }
        ViewGroup group = (ViewGroup) view;
        String[] included = includes != null && index >= 0 ? includes.layouts[index] : null;
        int next = 0;
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            int k = included == null ? -1 : findInclude(included, next, child.getTag());
            if (k < 0) {
                mapBindings(component, child, bindings, includes, viewsWithIds, false);
                continue;
            }
            next = k + 1;
            // a merge layout's further roots follow as siblings tagged layout/NAME_1, layout/NAME_2, ...
            String prefix = ((String) child.getTag()).substring(0, ((String) child.getTag()).length() - 1);
            java.util.List<View> roots = new java.util.ArrayList<>();
            roots.add(child);
            while (i + 1 < group.getChildCount()
                    && (prefix + roots.size()).equals(group.getChildAt(i + 1).getTag())) {
                roots.add(group.getChildAt(++i));
            }
            bindings[includes.indexes[index][k]] =
                    DataBindingUtil.bind(component, roots.toArray(new View[0]), includes.layoutIds[index][k]);
        }
    }

    /** The first of layouts from position from on whose root tag ("layout/NAME_0") childTag is, or -1. */
    private static int findInclude(String[] layouts, int from, Object childTag) {
        if (!(childTag instanceof String) || !((String) childTag).startsWith("layout/")
                || !((String) childTag).endsWith("_0")) {
            return -1;
        }
        String tag = (String) childTag;
        String name = tag.substring("layout/".length(), tag.lastIndexOf('_'));
        for (int k = from; k < layouts.length; k++) {
            if (layouts[k].equals(name)) {
                return k;
            }
        }
        return -1;
    }
}
