/*
 * Abstract binding for an activity list item. It keeps a non-null TextView supplied by the
 * subclass and two bindable fields, a click listener and a StoreResponse of Activity, whose
 * setters a subclass must implement.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import me.id.wallet.data.model.Activity;
import com.dropbox.android.external.store4.StoreResponse;

public abstract class ActivityItemBinding2 extends ViewDataBinding {

    @NonNull
    public final TextView titleView;

    @Bindable
    protected View.OnClickListener clickListener;

    @Bindable
    protected StoreResponse<Activity> activity;

    /**
     * The first three arguments go unchanged to ViewDataBinding, and titleView is kept exactly as
     * passed.
     */
    protected ActivityItemBinding2(Object _bindingComponent, View _root, int _localFieldCount,
                                   TextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
    }

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    public abstract void setActivity(@Nullable StoreResponse<Activity> activity);

}
