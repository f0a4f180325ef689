/*
 * Declares the binding contract for the activity list row. It holds the icon, title and time views
 * of that layout plus the Activity the row shows, and leaves setActivity and all view updates to a
 * concrete subclass. Callers get an instance through inflate, which loads item_view_activity and
 * casts the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import me.id.wallet.data.model.Activity;
import me.id.wallet.R;

public abstract class ActivityItemBinding3 extends ViewDataBinding {

        public final android.widget.ImageView iconView;
        public final android.widget.TextView titleView;
        public final android.widget.TextView timeView;
        protected Activity activity;

    protected ActivityItemBinding3(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView iconView
        , android.widget.TextView titleView
        , android.widget.TextView timeView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.titleView = titleView;
        this.timeView = timeView;
    }

    public abstract void setActivity(Activity activity);


    /**
     * Inflates the layout into the given parent with the default binding component.
     */
    public static ActivityItemBinding3 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload, so both paths inflate the same layout and
        // differ only in the binding component used.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the layout into the given parent with the given binding component.
     */
    @Deprecated
    public static ActivityItemBinding3 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The cast holds only if item_view_activity is bound to this class or a subclass.
        // attachToRoot decides whether the new row is added to root right away.
        return (ActivityItemBinding3)ViewDataBinding.inflateInternal(inflater, R.layout.item_view_activity,
            root, attachToRoot, component);
    }
}
