/*
 * Declares the binding for an alert row in R.layout.item_view_local_alert: a shaped icon, a
 * message text, the alert itself and two click listeners, one for clicks and one for dismissing. A
 * subclass sets each through its abstract setter. inflate builds the binding with the default
 * binding component unless one is given.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

import me.id.wallet.data.model.LocalAlert;
import me.id.wallet.R;

public abstract class LocalAlertItemBinding extends ViewDataBinding {
    public final ShapeableImageView icon;

    public final TextView message;

    protected View.OnClickListener mClickListener;

    protected LocalAlert alert;

    /**
     * Kept apart from mClickListener, so the row click and the dismiss action can go to different
     * handlers.
     */
    protected View.OnClickListener dismissListener;

    protected LocalAlertItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ShapeableImageView icon, TextView message) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.message = message;
    }

    public abstract void setClickListener(View.OnClickListener clickListener);

    public abstract void setAlert(LocalAlert alert);

    public abstract void setDismissListener(View.OnClickListener dismissListener);

    public static LocalAlertItemBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LocalAlertItemBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (LocalAlertItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_view_local_alert, root, attachToRoot, bindingComponent);
    }
}
