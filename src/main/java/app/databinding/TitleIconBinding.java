package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Title and icon binding. subtitle has no view field here; it is held only as a variable for the
 * implementation to bind.
 */
public abstract class TitleIconBinding extends ViewDataBinding {

    protected String title;
    protected Drawable icon;
    protected String subtitle;
    public final TextView titleView;
    public final ImageView iconView;

    protected TitleIconBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView titleView, ImageView iconView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.iconView = iconView;
    }

    public abstract void setIcon(@Nullable Drawable icon);

    public abstract void setTitle(@Nullable String title);

    public abstract void setSubtitle(@Nullable String subtitle);
}
