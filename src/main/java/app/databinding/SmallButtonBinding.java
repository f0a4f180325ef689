/*
 * Declares the bindable state of the small-button layout and leaves each setter to an implementing
 * subclass. That state is an optional boxed count, an icon drawable with float size and margin,
 * and a label. CredentialsSectionBinding sets these on its two included buttons before executing
 * them.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SmallButtonBinding extends ViewDataBinding {

        protected Integer count;
        protected Drawable icon;
        protected float iconSize;
        protected float iconMargin;
        protected String text;

    protected SmallButtonBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setCount(Integer count);

    public abstract void setIcon(Drawable icon);

    public abstract void setIconSize(float iconSize);

    public abstract void setIconMargin(float iconMargin);

    public abstract void setText(String text);

}
