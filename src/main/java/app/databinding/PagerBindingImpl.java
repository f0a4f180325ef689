/*
 * Binds an onboarding pager layout to one presenter variable. It labels the action and skip
 * buttons from the presenter's page items and hides the skip button when there is no skip item.
 * Setting the presenter marks bit 0x1 and requests a rebind. executeBindings takes the flags under
 * the lock, and because both bits share one mask, it always rebinds all three view updates
 * together.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import app.onboarding.OnboardingSlide;
import bindingadapters.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

import me.id.wallet.R;
import me.id.wallet.ui.common.PageItem;

public class PagerBindingImpl extends TabsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Six views with ids but no expressions fill slots 3 to 8 of the 9-slot bindings array.
        sViewsWithIds.put(R.id.touch_guard, 3);
        sViewsWithIds.put(R.id.skip_ribbon_shadow, 4);
        sViewsWithIds.put(R.id.skip_ribbon, 5);
        sViewsWithIds.put(R.id.skip_ribbon_overlay, 6);
        sViewsWithIds.put(R.id.view_pager, 7);
        sViewsWithIds.put(R.id.tab_layout, 8);
    }

    // Dirty flags: 0x1 presenter, 0x2 invalidate all.
    private long mDirtyFlags;

    public PagerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private PagerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[4]
                , (ImageView) bindings[6]
                , (HorizontalScrollView) bindings[3]
                , (HorizontalScrollView) bindings[5]
                , (MaterialButton) bindings[2]
                , (TextView) bindings[1]
                , (TabLayout) bindings[8]
                , (ConstraintLayout) bindings[0]
                , (ViewPager2) bindings[7]
        );
        this.mDirtyFlags = -1L;
        this.actionButton.setTag(null);
        this.skipTutorialButton.setTag(null);
        this.tabContainer.setTag(null);
        this.setRootTag(root);
        // invalidateAll sets 0x2, which mask 0x3 in executeBindings covers, so the first bind
        // labels both buttons.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields were declared, so no observed value can report a change.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 39 is the presenter's variable id; any other id is declined with false.
        if (39 == variableId) {
            this.setPresenter((OnboardingSlide) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPresenter(@Nullable OnboardingSlide presenter) {
        this.presenter = presenter;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        PageItem presenterSkipButton = null;
        PageItem presenterPrimaryButton = null;
        boolean titleShow = false;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        OnboardingSlide presenterObject = this.presenter;
        // Mask 0x3 means a presenter change or full invalidation, the only two bits in use.
        if ((dirtyFlags & 0x3L) != 0) {
            if (presenterObject != null) {
                presenterSkipButton = presenterObject.getSkipButton();
                presenterPrimaryButton = presenterObject.getPrimaryButton();
            }
            // titleShow is true when there is no skip item. For example, a null presenter leaves
            // both items null, so the skip button is made invisible and both labels are bound with
            // null.
            titleShow = (presenterSkipButton == null);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ViewBindings.bindLabel(this.actionButton, presenterPrimaryButton);
            ViewBindings.setInvisible(this.skipTutorialButton, titleShow);
            ViewBindings.bindLabel(this.skipTutorialButton, presenterSkipButton);
        }
    }
}
