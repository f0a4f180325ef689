/*
 * Binds one factor row: the factor data's name goes to both the title and the subtitle, alongside
 * its icon, its state on the action image and the list of enrolled entries with a divider and a
 * button. setFactor and setClickListener only set dirty bits and request a rebind. executeBindings
 * reads isEnrolled and the factor data, then applies just the parts whose bits are set. The
 * enrolled flag decides the visibility of the list, divider and button, and whether the action
 * image gets the listener.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.List;

import me.id.wallet.data.model.EnrollInfo;
import me.id.wallet.data.model.Factor;
import me.id.wallet.data.model.FactorData;

public class FactorItemBindingImpl extends FactorsFragmentBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.FrameLayout frameLayout;
    /**
     * The divider and button are mapped only here, not in the base class, and their visibility
     * follows the factor's enrolled flag.
     */
    private final View divider;
    private final com.google.android.material.button.MaterialButton button;
    // dirty flags
    private long dirtyFlags = -1;

    public FactorItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Eight views are mapped from the layout: indexes 2 to 6 go to the base class fields, and
        // 0, 1 and 7 are kept here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private FactorItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are no observed fields, so changes arrive only through the setters.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5], (androidx.recyclerview.widget.RecyclerView) bindings[6], (android.widget.ImageView) bindings[2], (android.widget.TextView) bindings[4], (android.widget.ImageView) bindings[3]
        );
        this.title.setTag(null);
        this.list.setTag(null);
        this.icon.setTag(null);
        this.subtitle.setTag(null);
        this.frameLayout = (android.widget.FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        this.divider = (View) bindings[1];
        this.divider.setTag(null);
        this.button = (com.google.android.material.button.MaterialButton) bindings[7];
        this.button.setTag(null);
        this.action.setTag(null);
        setRootTag(root);
        // runs the invalidate callback and starts observing
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 is in every mask tested in executeBindings, so a full rebind also applies
            // the list decoration.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean tmpVariableSet = true;
        if (17 == variableId) {
            setFactor((Factor) variable);
        } else if (14 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        } else {
            tmpVariableSet = false;
        }
        return tmpVariableSet;
    }

    @Override
    public void setClickListener(android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized (this) {
            // Bit 0x2 reaches only the button listener (mask 0x6) and the action listener (mask
            // 0x7), not the text or icons.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void setFactor(Factor Factor) {
        this.mFactor = Factor;
        synchronized (this) {
            // Bit 0x1 reaches everything that reads the factor (masks 0x5 and 0x7) but not the
            // decoration.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Factor factor = this.mFactor;
        android.view.View.OnClickListener clickListener = this.mClickListener;
        boolean factorIsEnrolled = false;
        android.view.View.OnClickListener actionClickListener = null;
        List<EnrollInfo> factorDataGetEnrolled = null;
        String factorDataGetName = null;
        FactorData factorGetData = null;

        // Mask 0x7 covers all three bits, so isEnrolled is read whenever anything changed; with a
        // null factor it stays false.
        if ((dirtyFlags & 0x7L) != 0) {
            if (factor != null) {
                // read Factor.isEnrolled
                factorIsEnrolled = factor.isEnrolled();
            }
            if ((dirtyFlags & 0x7L) != 0) {
                if (factorIsEnrolled) {
                        dirtyFlags |= 0x10L;
                } else {
                        dirtyFlags |= 0x8L;
                }
            }
            // The factor data is read only for a new factor or a full rebind. A null factor or
            // null data leaves the enrolled list and name null, and those nulls are still passed
            // to the adapters below.
            if ((dirtyFlags & 0x5L) != 0) {
                if (factor != null) {
                    // read Factor.data
                    factorGetData = factor.getData();
                }
                if (factorGetData != null) {
                    // read Factor.data.enrolled
                    factorDataGetEnrolled = factorGetData.getEnrolled();
                    // read Factor.data.name
                    factorDataGetName = factorGetData.getName();
                }
            }
        }
        // the action only gets the click listener while the factor is not enrolled
        if ((dirtyFlags & 0x7L) != 0 && !factorIsEnrolled) {
            actionClickListener = clickListener;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Title and subtitle both get the data name, and the list, divider and button all get
            // the same enrolled flag for setVisible.
            app.databinding.adapters.CommonBindingAdapters.setText(this.title, factorDataGetName);
            bindingadapters.FactorBindings.createFactorEnrollAdapter(this.list, factorDataGetEnrolled);
            bindingadapters.ViewBindings.setVisible(this.list, factorIsEnrolled);
            bindingadapters.FactorBindings.bindFactorIcon(this.icon, factor);
            app.databinding.adapters.CommonBindingAdapters.setText(this.subtitle, factorDataGetName);
            bindingadapters.ViewBindings.setVisible(this.divider, factorIsEnrolled);
            bindingadapters.ViewBindings.setVisible(this.button, factorIsEnrolled);
            bindingadapters.FactorBindings.bindFactorState(this.action, factor);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The decoration depends on no variable, so it is applied only on a full rebind.
            bindingadapters.DecorationSetup.applyDecorations(this.list, true, false, true);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The button always gets the current listener, even null, so clearing the listener
            // also clears the button's click handler.
            this.button.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Example: an enrolled factor with a listener set gives the action a null listener,
            // while a factor that is not enrolled gives it the same listener as the button.
            this.action.setOnClickListener(actionClickListener);
        }
    }
}
