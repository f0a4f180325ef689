/*
 * Abstract binding for one row of a credential property list. It keeps two non-null LinearLayouts
 * and a bindable Credential.Property, and offers inflate helpers for the
 * item_view_credential_property_list_item layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import me.id.wallet.data.model.Credential;
import me.id.wallet.R;

public abstract class CredentialItemBinding2 extends ViewDataBinding {

    @NonNull
    public final LinearLayout indicatorLayout;

    @NonNull
    public final LinearLayout rootLayout;

    @Bindable
    protected Credential.Property property;

    /**
     * Both layouts are stored as the subclass passes them, and the first three arguments go
     * unchanged to ViewDataBinding.
     */
    protected CredentialItemBinding2(Object _bindingComponent, View _root, int _localFieldCount,
                                     LinearLayout indicatorLayout, LinearLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.indicatorLayout = indicatorLayout;
        this.rootLayout = rootLayout;
    }

    @NonNull
    public static CredentialItemBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component and forwards the parent and attach flag as
        // given.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CredentialItemBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                 boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the row is added to root; with false, root only supplies layout
        // parameters when it is present.
        return (CredentialItemBinding2) inflateInternal(
                inflater, R.layout.item_view_credential_property_list_item, root, attachToRoot, component
        );
    }

}
