/*
 * Declares the binding for the fragment_activity layout, which holds a title text, a tab layout, a
 * toolbar and a ViewPager2. The four views are fixed at construction as public final fields, and
 * the presenter and view model are stored for subclasses to set through the abstract setters. The
 * static inflate methods build the binding from the layout resource.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import app.activity.ActivityPresenter;
import me.id.wallet.ui.screens.activity.ActivityViewModel;
import me.id.wallet.R;

public abstract class ActivityBinding extends ViewDataBinding {

    public final TextView titleText;
    public final TabLayout tabLayout;
    public final Toolbar toolbar;
    public final ViewPager2 viewPager;

    protected ActivityPresenter presenter;

    protected ActivityViewModel viewModel;

    protected ActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleText
        , TabLayout tabLayout
        , Toolbar toolbar
        , ViewPager2 viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
    }

    public abstract void setPresenter(ActivityPresenter presenter);

    public abstract void setViewModel(ActivityViewModel viewModel);

    /**
     * Uses the binding component registered as the data binding default.
     */
    public static ActivityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to its container itself.
        return (ActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_activity,
                    null, false, component);
    }
}
