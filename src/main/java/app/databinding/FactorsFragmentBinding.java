/*
 * Declares a binding with title, list, icon, subtitle and action views, plus a click listener and
 * a factor that a subclass applies through the abstract setters. The static inflate methods build
 * it from R.layout.item_view_factor, using the default binding component unless one is given.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import me.id.wallet.data.model.Factor;
import me.id.wallet.R;

public abstract class FactorsFragmentBinding extends ViewDataBinding {
    public final TextView title;

    public final RecyclerView list;

    public final ImageView icon;

    public final TextView subtitle;

    public final ImageView action;

    /**
     * The subclass hands this to the button and, for a factor that is not enrolled, to the action
     * view.
     */
    protected View.OnClickListener mClickListener;

    protected Factor mFactor;

    protected FactorsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView title, RecyclerView list, ImageView icon, TextView subtitle, ImageView action) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
        this.list = list;
        this.icon = icon;
        this.subtitle = subtitle;
        this.action = action;
    }

    public abstract void setClickListener(View.OnClickListener clickListener);

    public abstract void setFactor(Factor factor);

    public static FactorsFragmentBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FactorsFragmentBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The parent and attachToRoot are passed through as given, and the cast holds only because
        // this layout's generated binding class is this type.
        return (FactorsFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_view_factor, root, attachToRoot, bindingComponent);
    }
}
