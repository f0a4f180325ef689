/*
 * Declares the typed handle for one inflated layout, which holds six public view references and
 * four protected variables that a concrete subclass binds. The static inflate methods turn a
 * layout resource into a binding through the data binding runtime. The abstract setters are the
 * only public way to change the listeners, handler and view model, so callers inflate first and
 * then set them.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.credentials2.CardGradient;
import app.credentials2.ExpansionState;
import me.id.wallet.R;

public abstract class ConsentActionsBinding extends ViewDataBinding {

    public final LinearLayout actionsLayout;

    public final ConstraintLayout contentLayout;

    public final TextView titleText;

    public final RelativeLayout headerLayout;

    public final ImageView iconImage;

    public final LinearLayout footerLayout;

    /**
     * The four variables have no getters here; the subclass fills them in its versions of the
     * abstract setters at the end of the class.
     */
    protected CardGradient viewModel;

    protected View.OnClickListener positiveClickListener;

    protected View.OnClickListener negativeClickListener;

    protected ExpansionState dataHandler;

    /**
     * The subclass locates the views and passes them in; because the fields are final, a binding
     * keeps the same views for its whole life.
     */
    protected ConsentActionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout actionsLayout, ConstraintLayout contentLayout, TextView titleText,
            RelativeLayout headerLayout, ImageView iconImage, LinearLayout footerLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionsLayout = actionsLayout;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.headerLayout = headerLayout;
        this.iconImage = iconImage;
        this.footerLayout = footerLayout;
    }

    @Nullable
    public static ConsentActionsBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component, so both overloads inflate the same
        // way.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    @Deprecated
    public static ConsentActionsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // inflateInternal inflates the item_view_credential layout, attaching it to root only when
        // attachToRoot is true, and returns the binding mapped to that layout, typed as this
        // class.
        return ViewDataBinding.<ConsentActionsBinding>inflateInternal(inflater, R.layout.item_view_credential, root, attachToRoot, component);
    }

    public abstract void setPositiveClickListener(@Nullable View.OnClickListener onClickListener);

    public abstract void setNegativeClickListener(@Nullable View.OnClickListener onClickListener);

    public abstract void setDataHandler(@Nullable ExpansionState dataHandler);

    public abstract void setViewModel(@Nullable CardGradient viewModel);
}
