/*
 * Declares the views of the onboarding layout: a ViewPager2 with a TabLayout, two horizontal
 * scroll views, left and right arrow images, an action button and a skip-tutorial text. It also
 * holds an OnboardingSlide presenter, which subclasses bind through setPresenter. Both inflate
 * overloads inflate the onboarding fragment layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

import app.onboarding.OnboardingSlide;
import me.id.wallet.R;

public abstract class TabsBinding extends ViewDataBinding {

    /**
     * Assigned only by subclasses through setPresenter.
     */
    protected OnboardingSlide presenter;
    public final MaterialButton actionButton;
    public final ConstraintLayout tabContainer;
    public final TabLayout tabs;
    public final HorizontalScrollView tabScrollBar;
    public final HorizontalScrollView tabScrollView;
    /**
     * A plain TextView, not a MaterialButton like actionButton.
     */
    public final TextView skipTutorialButton;
    public final ImageView leftArrow;
    public final ImageView rightArrow;
    public final ViewPager2 viewPager;

    /**
     * Argument order is left arrow, right arrow, tab scroll view, tab scroll bar, action button,
     * skip button, tabs, container, pager. The two ImageViews share a type, and so do the two
     * HorizontalScrollViews, so swapping either pair still compiles.
     */
    protected TabsBinding(Object bindingComponent, View view, int localFieldCount, ImageView imageView, ImageView imageView2, HorizontalScrollView horizontalScrollView, HorizontalScrollView horizontalScrollView2, MaterialButton materialButton, TextView textView, TabLayout tabLayout, ConstraintLayout constraintLayout, ViewPager2 viewPager2) {
        super(bindingComponent, view, localFieldCount);
        this.leftArrow = imageView;
        this.rightArrow = imageView2;
        this.tabScrollView = horizontalScrollView;
        this.tabScrollBar = horizontalScrollView2;
        this.actionButton = materialButton;
        this.skipTutorialButton = textView;
        this.tabs = tabLayout;
        this.tabContainer = constraintLayout;
        this.viewPager = viewPager2;
    }

    @Deprecated
    public static TabsBinding inflate(LayoutInflater layoutInflater, Object bindingComponent) {
        // Inflated with no parent and not attached, so the caller adds the root view itself.
        return (TabsBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_onboarding, null, false, bindingComponent);
    }

    public static TabsBinding inflate(LayoutInflater layoutInflater) {
        // Delegates to the overload above with the default binding component.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    public abstract void setPresenter(OnboardingSlide onboardingSlide);
}
