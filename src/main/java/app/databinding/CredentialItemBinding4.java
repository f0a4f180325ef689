/*
 * Declares the binding for R.layout.item_view_add_id, with an icon image, a badge image and a
 * credential variable set through the abstract setCredential. The inflate overloads use the
 * default binding component unless one is given.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import me.id.wallet.data.model.Credential;
import me.id.wallet.R;

public abstract class CredentialItemBinding4 extends ViewDataBinding {
    public final ImageView icon;

    public final ImageView badge;

    protected Credential credential;

    protected CredentialItemBinding4(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView icon, ImageView badge) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.badge = badge;
    }

    public abstract void setCredential(Credential credential);

    public static CredentialItemBinding4 inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        // Passes root and attachToRoot through unchanged; with attachToRoot false, the root only
        // supplies layout parameters, as in LayoutInflater.inflate.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CredentialItemBinding4 inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (CredentialItemBinding4) ViewDataBinding.inflateInternal(inflater, R.layout.item_view_add_id, root, attachToRoot, bindingComponent);
    }
}
