/*
 * Declares the view references and variables for the revoke-consent dialog layout and inflates
 * that layout; concrete subclasses supply the setters that bind a Consent and a
 * RevokeConsentListener.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import consent.RevokeConsentListener;
import me.id.wallet.data.model.Consent;
import me.id.wallet.R;

public abstract class ConsentBinding extends ViewDataBinding {
    public final MaterialButton acceptButton;
    public final View acceptDivider;
    public final MaterialButton declineButton;
    public final View declineDivider;
    public final TextView titleText;

    protected Consent consent;

    protected RevokeConsentListener viewModel;
    public final View bodyDivider;
    public final TextView bodyText;

    /**
     * Argument order is accept button, accept divider, decline button, decline divider, title,
     * body divider, body text. The three divider Views share a type, as do the two buttons, so
     * swapping within either group still compiles.
     */
    protected ConsentBinding(Object bindingComponent, View view, int localFieldCount, MaterialButton materialButton, View view2, MaterialButton materialButton2, View view3, TextView textView, View view4, TextView textView2) {
        super(bindingComponent, view, localFieldCount);
        this.acceptButton = materialButton;
        this.acceptDivider = view2;
        this.declineButton = materialButton2;
        this.declineDivider = view3;
        this.titleText = textView;
        this.bodyDivider = view4;
        this.bodyText = textView2;
    }

    @Deprecated
    public static ConsentBinding inflate(LayoutInflater layoutInflater, Object bindingComponent) {
        // Inflated with no parent and not attached, so the caller adds the root view itself.
        return (ConsentBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.dlg_revoke_consent, null, false, bindingComponent);
    }

    public static ConsentBinding inflate(LayoutInflater layoutInflater) {
        // Same as the overload above, using the default binding component.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    public abstract void setConsent(Consent consent);

    public abstract void setViewModel(RevokeConsentListener revokeConsentListener);
}
