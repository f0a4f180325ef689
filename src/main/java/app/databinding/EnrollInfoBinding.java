/*
 * Abstract binding for the enrolled-factor info item layout. It carries one nullable EnrollInfo
 * variable, which concrete subclasses bind through setEnrollInfo.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import me.id.wallet.data.model.EnrollInfo;
import me.id.wallet.R;

public abstract class EnrollInfoBinding extends ViewDataBinding {

    @Nullable
    protected EnrollInfo enrollInfo;

    protected EnrollInfoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Delegates to the four-argument form with the default component registered in
     * DataBindingUtil.
     */
    @NonNull
    public static EnrollInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static EnrollInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns the binding created for it, cast here to
        // this base type; when attachToRoot is true the inflated view is added to root.
        return (EnrollInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_view_enrolled_factor_info, root, attachToRoot, component);
    }

    public abstract void setEnrollInfo(@Nullable EnrollInfo enrollInfo2);
}
