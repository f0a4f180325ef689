/*
 * Binds a consent detail screen: a title formatted from the consent's organization, a body showing
 * the organization, a list adapter over the consent's properties, and accept and decline buttons
 * that go to a view model. Each setter records its variable as a bit in mDirtyFlags and requests a
 * rebind. executeBindings later takes and clears those bits under the lock and updates only the
 * views that depend on them. The two BindingClickListener instances call back into onClick with id
 * 1 or 2, and onClick reads the current view model at click time.
 */
package app.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.adapters.CommonBindingAdapters;
import app.databinding.callback.BindingClickListener;
import bindingadapters.ConsentBindings;
import consent.RevokeConsentListener;

import com.google.android.material.button.MaterialButton;

import java.util.List;

import me.id.wallet.R;
import me.id.wallet.data.model.Consent;
import me.id.wallet.data.model.ConsentProperty;

public class ConsentDetailBindingImpl extends ConsentBinding implements BindingClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views that have an id but no binding expression fill slots 6 to 8 of the bindings array;
        // slots 0 to 5 are the views that expressions update.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view, 6);
        sViewsWithIds.put(R.id.info_view, 7);
        sViewsWithIds.put(R.id.content_divider, 8);
    }

    @NonNull
    private final ConstraintLayout constraintRoot;
    @NonNull
    private final RecyclerView recyclerView;
    @Nullable
    private final View.OnClickListener confirmClickListener;
    @Nullable
    private final View.OnClickListener cancelClickListener;
    // Dirty flags: 0x1 consent, 0x2 view model, 0x4 invalidate all.
    private long mDirtyFlags;

    public ConsentDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings scans the view tree into an array of 9 slots, one for each index used by the
        // private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ConsentDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (MaterialButton) bindings[5]
                , (View) bindings[8]
                , (MaterialButton) bindings[4]
                , (View) bindings[7]
                , (TextView) bindings[2]
                , (View) bindings[6]
                , (TextView) bindings[1]
        );
        this.mDirtyFlags = -1L;
        // Clears the tag the runtime used to find this view during mapBindings.
        this.acceptButton.setTag(null);
        this.constraintRoot = (ConstraintLayout) bindings[0];
        this.constraintRoot.setTag(null);
        this.recyclerView = (RecyclerView) bindings[3];
        this.recyclerView.setTag(null);
        this.declineButton.setTag(null);
        this.titleText.setTag(null);
        this.bodyText.setTag(null);
        this.setRootTag(root);
        // The click listeners are created before invalidateAll because the first executeBindings
        // attaches them to the buttons; ids 1 and 2 choose the branch in onClick.
        this.confirmClickListener = new BindingClickListener(this, 1);
        this.cancelClickListener = new BindingClickListener(this, 2);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The value 4 alone is enough, since every mask tested in executeBindings (5, 4, 5)
            // includes it, so all views are rebound.
            this.mDirtyFlags = 4;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 5 and 18 are the variable ids for consent and view model; returning false tells the
        // caller this layout has no such variable.
        boolean variableSet = true;
        if (5 == variableId) {
            this.setConsent((Consent) variable);
        } else if (18 == variableId) {
            this.setViewModel((RevokeConsentListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setConsent(@Nullable Consent consent) {
        this.consent = consent;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        this.notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable RevokeConsentListener viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        this.notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public final void onClick(int id, View view) {
        switch (id) {
            case 1: {
                // With a null view model the click does nothing. The model is read here rather
                // than at bind time, so setViewModel needs no view update.
                RevokeConsentListener viewModelObject = this.viewModel;
                boolean viewModelJavaLangObjectNull = (viewModelObject != null);
                if (viewModelJavaLangObjectNull) {
                    viewModelObject.onConfirm();
                }
                break;
            }
            case 2: {
                RevokeConsentListener viewModelObject = this.viewModel;
                boolean viewModelJavaLangObjectNull = (viewModelObject != null);
                if (viewModelJavaLangObjectNull) {
                    viewModelObject.cancel();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        String consentPropertyTitle;
        List<ConsentProperty> consentConsentProperties;
        String consentOrganization;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        Consent consentObject = this.consent;
        // Mask 5 means a consent change (1) or full invalidation (4). A view model change alone
        // skips this block: flags 2 & 5 = 0.
        if ((dirtyFlags & 5) != 0) {
            if (consentObject != null) {
                consentOrganization = consentObject.getOrganization();
                consentConsentProperties = consentObject.getProperties();
            } else {
                consentOrganization = null;
                consentConsentProperties = null;
            }
            Resources titleTextResources = this.titleText.getResources();
            // With a null consent, the organization passed as the format argument is null, and the
            // title is still rebuilt so the old text is replaced.
            consentPropertyTitle = titleTextResources.getString(R.string.consent_share_data_title, consentOrganization);
        } else {
            consentOrganization = null;
            consentPropertyTitle = null;
            consentConsentProperties = null;
        }
        if ((dirtyFlags & 4) != 0) {
            // The listeners are attached only on full invalidation because they never change after
            // construction.
            this.acceptButton.setOnClickListener(this.confirmClickListener);
            this.declineButton.setOnClickListener(this.cancelClickListener);
        }
        if ((dirtyFlags & 5) != 0) {
            // The property list, title and body are updated together from the values computed
            // above; a null consent binds a null list and null texts.
            ConsentBindings.createConsentPropertyAdapter(this.recyclerView, consentConsentProperties);
            CommonBindingAdapters.setText(this.titleText, consentPropertyTitle);
            CommonBindingAdapters.setText(this.bodyText, consentOrganization);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor declares zero observable local fields, so no observed value can ever
        // report a change.
        return false;
    }
}
