/*
 * Binds a LocalAlert to a row showing its drawable, title and call-to-action text, and wires two
 * click listeners supplied from outside. Each setter ORs its own dirty bit (alert 0x1, dismiss
 * listener 0x2, click listener 0x4) and executeBindings updates only the views tied to the bits
 * that changed, with 0x8 forcing all of them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

import bindingadapters.ViewBindings;
import me.id.wallet.data.model.LocalAlert;

public class LocalAlertBinding extends LocalAlertItemBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Null because every view here is found through its binding tag; none are placed by id alone.
     */
    private static final SparseIntArray sViewsWithIds = null;

    private final MaterialButton ctaButton;
    private final ConstraintLayout rootLayout;

    private final TextView messageView;

    private long mDirtyFlags = -1;

    public LocalAlertBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots: root 0, message 1, messageView 2, icon 3, ctaButton 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes,
                sViewsWithIds));
    }

    private LocalAlertBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {

        super(bindingComponent, root, 0, (ShapeableImageView) bindings[3], (TextView) bindings[1]);

        this.icon.setTag(null);

        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        this.messageView = (TextView) bindings[2];
        this.messageView.setTag(null);

        this.ctaButton = (MaterialButton) bindings[4];
        this.ctaButton.setTag(null);

        this.message.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 matches every mask in executeBindings (0x9, 0xc and 0xa), so each view is set on
            // the next pass.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids 21, 35 and 11 map to the alert, dismiss listener and click listener; any other id
        // returns false.
        if (21 == variableId) {
            setAlert((LocalAlert) variable);
        }
        else if (35 == variableId) {
            setDismissListener((View.OnClickListener) variable);
        }
        else if (11 == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickListener(View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setAlert(LocalAlert Alert) {
        this.alert = Alert;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public void setDismissListener(View.OnClickListener DismissListener) {
        this.dismissListener = DismissListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LocalAlert alert = this.alert;
        View.OnClickListener clickListener = this.mClickListener;
        View.OnClickListener dismissListener = this.dismissListener;
        int alertCtaRes = 0;
        int alertTitleRes = 0;
        int alertDrawableRes = 0;

        // Mask 0x9 means a new alert or a full pass. With a null alert each resource id stays 0,
        // and that 0 is what setImage and setTextRes receive.
        if ((dirtyFlags & 0x9L) != 0) {

                if (alert != null) {
                    alertCtaRes = alert.getCtaRes();
                    alertTitleRes = alert.getTitleRes();
                    alertDrawableRes = alert.getDrawableRes();
                }

                ViewBindings.setImage(this.icon, alertDrawableRes);
                ViewBindings.setTextRes(this.ctaButton, alertCtaRes);
                // The title resource goes to message, the view passed to the base class, not to
                // messageView.
                ViewBindings.setTextRes(this.message, alertTitleRes);
        }
        // Mask 0xc: the click listener is put on messageView, and a null listener removes any
        // earlier one.
        if ((dirtyFlags & 0xcL) != 0) {

                this.messageView.setOnClickListener(clickListener);
        }
        // Mask 0xa: the dismiss listener goes on the call-to-action button, so a new alert alone
        // leaves both listeners as they are.
        if ((dirtyFlags & 0xaL) != 0) {

                this.ctaButton.setOnClickListener(dismissListener);
        }
    }
}
