/*
 * Binds an onboarding introduction slide: a root LinearLayout with a title and three included
 * section layouts. setPresenter marks bit 0x1 and invalidateAll sets 0x2. executeBindings then
 * reads the header and three sections from the IntroducingSlide, applies the header to the title
 * and hands each section to its child binding. The three child bindings are invalidated, checked
 * for pending work, given the lifecycle owner and executed together with this one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.onboarding.InformationSection;
import app.onboarding.IntroducingSlide;
import bindingadapters.ViewBindings;
import me.id.wallet.R;
import me.id.wallet.ui.common.SlideHeader;

public class OnboardingIntroBindingImpl extends OnboardingIntroBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // All three includes use the same section layout and sit under the root (slot 0) in slots
        // 2, 3 and 4. The title is slot 1.
        sIncludes.setIncludes(0, new String[] {"view_onboarding_introducing_section", "view_onboarding_introducing_section", "view_onboarding_introducing_section"},
              new int[] {2, 3, 4},
              new int[] {R.layout.view_onboarding_introducing_section,
                  R.layout.view_onboarding_introducing_section, R.layout.view_onboarding_introducing_section});
        // No id map is needed, since every referenced view is either tagged for binding or an
        // include.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView titleText;
    private long dirtyFlags = -1;

    public OnboardingIntroBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private OnboardingIntroBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed local fields: the presenter's parts are read once per pass, not through
        // LiveData.
        super(bindingComponent, root, 0
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.section1Binding = (ItemBindingBase) bindings[2];
        setContainedBinding(this.section1Binding);
        this.section2Binding = (ItemBindingBase) bindings[3];
        setContainedBinding(this.section2Binding);
        this.section3Binding = (ItemBindingBase) bindings[4];
        setContainedBinding(this.section3Binding);
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        // The sections are fully invalidated too, so each one redoes all of its bindings on the
        // next pass.
        section1Binding.invalidateAll();
        section2Binding.invalidateAll();
        section3Binding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any section counts here, because this binding's executeBindings flushes
        // all three.
        if (section1Binding.hasPendingBindings()) {
            return true;
        }
        if (section2Binding.hasPendingBindings()) {
            return true;
        }
        if (section3Binding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner on lets the sections observe with the same lifecycle.
        section1Binding.setLifecycleOwner(lifecycleOwner);
        section2Binding.setLifecycleOwner(lifecycleOwner);
        section3Binding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 39 maps to the presenter; any other id returns false.
        if (39 == variableId) {
            setPresenter((IntroducingSlide) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable IntroducingSlide Presenter) {
        this.presenter = Presenter;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        IntroducingSlide presenter = this.presenter;
        SlideHeader presenterHeader = null;
        InformationSection presenterSection2 = null;
        InformationSection presenterSection1 = null;
        InformationSection presenterSection3 = null;

        // 0x3 covers a new presenter and a full rebind, the only two bits, so any change re-reads
        // all four parts.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null presenter leaves all four parts null, and the title and sections are then
                // bound with null.
                if (presenter != null) {
                    // read presenter.header
                    presenterHeader = presenter.getHeader();
                    // read presenter.section2
                    presenterSection2 = presenter.getSection2();
                    // read presenter.section1
                    presenterSection1 = presenter.getSection1();
                    // read presenter.section3
                    presenterSection3 = presenter.getSection3();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Sections are assigned by position: section 1 goes to the first include, section 2 to
            // the second and section 3 to the third, whatever order they were read in above.
            this.section1Binding.setItem(presenterSection1);
            this.section2Binding.setItem(presenterSection2);
            this.section3Binding.setItem(presenterSection3);
            ViewBindings.bindLabel(this.titleText, presenterHeader);
        }
        // The children run after their items are set, so they bind the new sections in this same
        // pass.
        ViewDataBinding.executeBindingsOn(this.section1Binding);
        ViewDataBinding.executeBindingsOn(this.section2Binding);
        ViewDataBinding.executeBindingsOn(this.section3Binding);
    }
    private  final ItemBindingBase section1Binding;
    private  final ItemBindingBase section2Binding;
    private  final ItemBindingBase section3Binding;
}
