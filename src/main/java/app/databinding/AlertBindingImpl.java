/*
 * Binds an alert model and two click listeners onto a card layout. Each setter sets one dirty bit
 * and requests a rebind, and executeBindings then updates only the views tied to the bits that are
 * set. The card is shown only while an alert is set, and its message and button text come from
 * that alert. Nothing is observed, so changes inside an alert object appear only after setAlert is
 * called again or the binding is invalidated.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.adapters.CommonBindingAdapters;
import bindingadapters.ViewBindings;

public class AlertBindingImpl extends AlertBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Dirty bits are 0x1 for the CTA listener, 0x2 for the alert, 0x4 for the close listener and
     * 0x8 for a full rebind. Starting at -1L makes the first pass apply everything.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView cardView;
    @NonNull
    private final com.google.android.material.button.MaterialButton ctaButton;

    public AlertBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four views are collected, matching the casts below: 0 is the card, 1 the message text, 2
        // the close icon and 3 the CTA button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AlertBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 0 means this binding registers no observables, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.closeIcon.setTag(null);
        this.cardView = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.cardView.setTag(null);
        this.ctaButton = (com.google.android.material.button.MaterialButton) bindings[3];
        this.ctaButton.setTag(null);
        this.messageText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
                // Ids 31, 2 and 27 route to the CTA listener, the alert and the close listener.
                // Any other id returns false.
                if (31 == variableId) {
                    setCtaListener((android.view.View.OnClickListener) variable);
        }
        else if (2 == variableId) {
                    setAlert((me.id.wallet.data.model.Alert) variable);
        }
        else if (27 == variableId) {
                    setCloseListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAlert(@Nullable me.id.wallet.data.model.Alert Alert) {
        this.alert = Alert;
        synchronized(this) {
                mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setCloseListener(@Nullable android.view.View.OnClickListener CloseListener) {
        this.closeListener = CloseListener;
        synchronized(this) {
                mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Override
    public void setCtaListener(@Nullable android.view.View.OnClickListener CtaListener) {
        this.ctaListener = CtaListener;
        synchronized(this) {
                mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(31);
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
        android.view.View.OnClickListener ctaListener = this.ctaListener;
        me.id.wallet.data.model.Alert alert = this.alert;
        java.lang.String alertCta = null;
        java.lang.String alertText = null;
        android.view.View.OnClickListener closeListener = this.closeListener;
        boolean ctaListenerTmpCtaList = false;

        // Mask 0xa covers the alert bit and a full rebind. The CTA text, the message text and the
        // card visibility are all recomputed from one read of the alert.
        if ((dirtyFlags & 0xaL) != 0) {





                // With a null alert both strings stay null and the visibility flag stays false.
                if (alert != null) {
                    // read alert.cta
                    alertCta = alert.getCta();
                    // read alert.text
                    alertText = alert.getText();
                }


                // read alert != null
                ctaListenerTmpCtaList = (alert) != (null);
        }

        // Mask 0xc reapplies the close listener only when it was set or on a full rebind. A null
        // listener is passed through unchanged.
        if ((dirtyFlags & 0xcL) != 0) {

            this.closeIcon.setOnClickListener(closeListener);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // For example, setAlert(null) sets bit 0x2, so this block runs with
            // ctaListenerTmpCtaList false and hides the card while clearing both texts.
            ViewBindings.setVisible(this.cardView, ctaListenerTmpCtaList);
            CommonBindingAdapters.setTextValue(this.ctaButton, alertCta);
            CommonBindingAdapters.setTextValue(this.messageText, alertText);
        }
        // Mask 0x9 covers the CTA listener bit or a full rebind.
        if ((dirtyFlags & 0x9L) != 0) {

            this.ctaButton.setOnClickListener(ctaListener);
        }
    }
}
