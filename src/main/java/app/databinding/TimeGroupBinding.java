/*
 * Abstract binding for the activity header item layout. It exposes its label TextView and a
 * nullable TimeGroup variable that concrete subclasses bind through setTimeGroup, and its static
 * inflate methods build it from that layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import me.id.wallet.data.model.common.TimeGroup;
import me.id.wallet.R;

public abstract class TimeGroupBinding extends ViewDataBinding {

    @NonNull
    public final TextView label;
    @Nullable
    protected TimeGroup timeGroup;

    protected TimeGroupBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView label2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.label = label2;
    }

    @NonNull
    public static TimeGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component registered in DataBindingUtil, which is null when none was
        // set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TimeGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the header layout and returns its binding, cast here to this
        // base type; when attachToRoot is true the view is added to root.
        return (TimeGroupBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_view_activity_header, root, attachToRoot, component);
    }

    public abstract void setTimeGroup(@Nullable TimeGroup timeGroup2);
}
