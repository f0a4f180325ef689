/*
 * Binds a card with an image and a label to five variables: icon drawable, icon size, icon margin,
 * badge count and text. The constructor receives several root views, maps the card, image and
 * label, clears their tags and calls invalidateAll. Each setter sets its own bit in dirtyFlags and
 * requests a rebind. executeBindings takes and clears the flags and updates only the views whose
 * inputs changed, while bit 32 from invalidateAll forces every update.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import app.databinding.adapters.CommonBindingAdapters;
import bindingadapters.ToolbarBindings;
import bindingadapters.ViewBindings;
import me.id.wallet.R;

public class StatusCardBinding extends SmallButtonBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final MaterialCardView card;
    @NonNull
    private final ImageView icon2;
    @NonNull
    private final TextView label;
    /**
     * Bit 1 is the icon size, 2 the icon drawable, 4 the icon margin, 8 the count, 16 the text and
     * 32 a full invalidation.
     */
    private long dirtyFlags = -1L;

    public StatusCardBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 3, sIncludes, sViewsWithIds));
    }

    private StatusCardBinding(DataBindingComponent bindingComponent, View[] views, Object[] bindings) {
        // The first of the roots serves as this binding's root view, while setRootTag tags every
        // root in the array.
        super(bindingComponent, views[0], 0);
        this.card = (MaterialCardView) bindings[0];
        this.card.setTag(null);
        this.icon2 = (ImageView) bindings[1];
        this.icon2.setTag(null);
        this.label = (TextView) bindings[2];
        this.label.setTag(null);
        setRootTag(views);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 32;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 23 is the size, 12 the icon, 24 the margin, 4 the count and 43 the text; any other id
        // returns false.
        if (23 == variableId) {
            // The Float is unboxed into setIconSize's float parameter, so a null value raises
            // NullPointerException.
            setIconSize((Float) variable);
        } else if (12 == variableId) {
            setIcon((Drawable) variable);
        } else if (24 == variableId) {
            setIconMargin((Float) variable);
        } else if (4 == variableId) {
            setCount((Integer) variable);
        } else if (43 != variableId) {
            return false;
        } else {
            setText((String) variable);
        }
        return true;
    }

    @Override
    public void setCount(@Nullable Integer count) {
        this.count = count;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setIcon(@Nullable Drawable icon) {
        this.icon = icon;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setIconSize(float iconSize) {
        this.iconSize = iconSize;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public void setIconMargin(float iconMargin) {
        this.iconMargin = iconMargin;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public void setText(@Nullable String text) {
        this.text = text;
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags2;
        synchronized (this) {
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        float iconSize = this.iconSize;
        Drawable drawable = this.icon;
        float iconMargin = this.iconMargin;
        Integer count = this.count;
        String text = this.text;
        // Each mask pairs one input bit with bit 32: 34 for the icon (2), 40 for the count (8) and
        // 48 for the text (16).
        long dirtyFlags3 = dirtyFlags2 & 34;
        long dirtyFlags4 = dirtyFlags2 & 40;
        long dirtyFlags5 = dirtyFlags2 & 48;
        // Mask 37 is size (1), margin (4) and invalidation (32), because both values feed one
        // setMargins call. For example, setting only the margin gives flags 4, and 4 & 37 is 4, so
        // the margins are reapplied with the current size.
        if ((dirtyFlags2 & 37) != 0) {
            ViewBindings.setMargins(this.card, iconMargin, iconSize);
        }
        if (dirtyFlags3 != 0) {
            this.icon2.setImageDrawable(drawable);
        }
        if (dirtyFlags4 != 0) {
            // The badge is redrawn on the image view whenever the count changes, coloured from the
            // badge_background resource resolved through that view.
            ToolbarBindings.bindBadge(this.icon2, count, ViewDataBinding.getColorFromResource(this.icon2, R.color.badge_background), null, null, 2);
        }
        if (dirtyFlags5 != 0) {
            CommonBindingAdapters.setText(this.label, text);
        }
    }
}
