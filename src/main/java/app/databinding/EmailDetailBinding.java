/*
 * Binds the detail screen for one email address. The view model supplies the selected Email as
 * LiveData, and the screen shows its address and verification text and which of the resend, remove
 * and set-primary actions apply. Setters and LiveData callbacks mark dirty bits and request a
 * rebind; executeBindings snapshots and clears them and updates only the affected views. Button
 * and toolbar clicks go through listener objects built in the constructor, each with an id, back
 * to onClick or onNavigationClick, which read the current EmailActions at click time.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.appbar.AppBarLayout;

import app.databinding.adapters.CommonBindingAdapters;
import bindingadapters.EmailViews;
import bindingadapters.ToolbarBindings;
import bindingadapters.ViewBindings;
import app.databinding.callback.BindingClickListener;
import app.databinding.callback.ClickListenerHelper;
import app.emailinfo.EmailActions;
import app.emailinfo.EmailInfoViewModel;
import kotlin.jvm.functions.Function0;
import me.id.wallet.data.model.Email;
import kotlin.Unit;
import me.id.wallet.R;

public class EmailDetailBinding extends BaseAppBarMultifactorBinding implements BindingClickListener.ClickCallback, ClickListenerHelper.NavigationHandler {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    private static final SparseIntArray VIEWS_WITH_IDS;
    private final TextView emailAddress;
    private final TextView emailInfo;
    private final TextView removeButton;
    private final View.OnClickListener onRemoveClick;
    private final View.OnClickListener onResendClick;
    private final View.OnClickListener onSetPrimaryClick;
    private final TextView resendButton;
    private final CoordinatorLayout rootLayout;
    private final TextView setPrimaryButton;
    private final Function0<Unit> toolbarNavListener;
    private final Toolbar toolbar;
    private final View verifiedIcon;
    private final View divider;

    /**
     * Bits are 1 for an Email value change, 2 for the click handler, 4 for the view model and 8
     * for a full invalidation. executeBindings also ORs 16 or 32 into its local copy.
     */
    private long dirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEWS_WITH_IDS = sparseIntArray;
        // The app bar is found by id and placed in slot 9.
        sparseIntArray.put(R.id.appBar, 9);
    }

    public EmailDetailBinding(DataBindingComponent bindingComponent, View view) {
        // Ten slots: 0 to 8 hold the tagged views and 9 holds the app bar.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 10, INCLUDES, VIEWS_WITH_IDS));
    }

    private boolean onEmailChange(LiveData<Email> liveData, int fieldId) {
        // Only fieldId 0, a change of the Email value, marks bit 1; other ids are not handled.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns so that the single invalidation bit replaces pending ones; every mask in
            // executeBindings includes 8.
            this.dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0, the selected-email LiveData, is the only observed field.
        if (localFieldId != 0) {
            return false;
        }
        return onEmailChange((LiveData) object, fieldId);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (18 == variableId) {
            setClickHandler((EmailActions) variable);
        } else if (47 != variableId) {
            return false;
        } else {
            setViewModel((EmailInfoViewModel) variable);
        }
        return true;
    }

    @Override
    public void setClickHandler(EmailActions emailActions) {
        this.clickHandler = emailActions;
        synchronized (this) {
            // Bit 2 is in neither mask that executeBindings tests (13 and 8); the handler matters
            // only when a click arrives.
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public void setViewModel(EmailInfoViewModel emailInfoViewModel) {
        // Stored in the base class's multifactorViewModel field, which executeBindings reads.
        this.multifactorViewModel = emailInfoViewModel;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    public final Unit onNavigationClick(int sourceId) {
        boolean hasHandler;
        // Read at click time; with no handler the back click is dropped and null is returned.
        EmailActions emailActions = this.clickHandler;
        if (emailActions != null) {
            hasHandler = true;
        } else {
            hasHandler = false;
        }
        if (hasHandler) {
            emailActions.onNavigateBack();
        }
        return null;
    }

    // Dispatches the button clicks by the listener id given in the constructor
    @Override
    public final void onClick(int sourceId, View view) {
        // Id 2 resends the verification, id 3 deletes the email and id 4 makes it primary. Id 1
        // belongs to the toolbar and arrives through onNavigationClick instead. Any other id, or a
        // null handler, does nothing.
        if (sourceId != 2) {
            if (sourceId != 3) {
                if (sourceId == 4) {
                    EmailActions emailActions = this.clickHandler;
                    if (!(emailActions != null)) {
                        return;
                    }
                    emailActions.makePrimary();
                    return;
                }
                return;
            }
            EmailActions emailActions2 = this.clickHandler;
            if (!(emailActions2 != null)) {
                return;
            }
            emailActions2.deleteEmail();
            return;
        }
        EmailActions emailActions3 = this.clickHandler;
        if (!(emailActions3 != null)) {
            return;
        }
        emailActions3.resendVerification();
    }

    @Override
    protected void executeBindings() {
        boolean isVerified;
        long dirtyFlags;
        LiveData<Email> liveData;
        boolean isPrimary;
        boolean notPrimary;
        boolean canSetPrimary = false;
        String address = null;
        // Snapshot and reset under the lock, so changes made during the pass set bits for the next
        // one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        EmailInfoViewModel viewModel = this.multifactorViewModel;
        Email email = null;
        // Mask 13 covers the email, view model and invalidation bits; a click-handler change alone
        // skips the whole computation.
        if ((dirtyFlags & 13) != 0) {
            if (viewModel != null) {
                liveData = viewModel.getSelectedEmailLiveData();
            } else {
                liveData = null;
            }
            // Moves observation to the current view model's LiveData; with a null view model the
            // old one is unregistered.
            updateLiveDataRegistration(0, liveData);
            if (liveData != null) {
                email = liveData.getValue();
            }
            // A null Email leaves the address null and both flags false, so notPrimary is true:
            // remove stays enabled, set-primary is disabled, and false reaches every visibility
            // adapter.
            if (email != null) {
                address = email.getAddress();
                isPrimary = email.isPrimary();
                isVerified = email.isVerified();
            } else {
                isPrimary = false;
                isVerified = false;
            }
            // notPrimary drives the remove button directly and gates canSetPrimary.
            notPrimary = !isPrimary;
            if ((dirtyFlags & 13) != 0) {
                if (notPrimary) {
                    dirtyFlags |= 32;
                } else {
                    dirtyFlags |= 16;
                }
            }
        } else {
            isVerified = false;
            notPrimary = false;
        }
        // Only a verified email that is not primary yet can be made primary
        if ((dirtyFlags & 13) != 0 && notPrimary) {
            // For example, verified and not primary gives true, verified and primary keeps the
            // false default, and unverified gives false.
            canSetPrimary = isVerified;
        }
        if ((8 & dirtyFlags) != 0) {
            // These listener objects never change, so they are attached only on a full
            // invalidation.
            ToolbarBindings.setNavigationClickListener(this.toolbar, this.toolbarNavListener);
            this.resendButton.setOnClickListener(this.onResendClick);
            this.removeButton.setOnClickListener(this.onRemoveClick);
            this.setPrimaryButton.setOnClickListener(this.onSetPrimaryClick);
        }
        if ((dirtyFlags & 13) != 0) {
            CommonBindingAdapters.setTextValue(this.emailAddress, address);
            // Receives the Email itself, which may be null.
            EmailViews.setVerificationText(this.emailInfo, email);
            // Resend takes isVerified through setGone, while the verified icon, set-primary and
            // the divider take it through setVisible. The last three therefore switch together.
            ViewBindings.setGone(this.resendButton, isVerified);
            ViewBindings.setVisible(this.verifiedIcon, isVerified);
            // The remove button is disabled while the shown address is the primary one.
            this.removeButton.setEnabled(notPrimary);
            this.setPrimaryButton.setEnabled(canSetPrimary);
            ViewBindings.setVisible(this.setPrimaryButton, isVerified);
            ViewBindings.setVisible(this.divider, isVerified);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    private EmailDetailBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // One observed field slot, for the Email LiveData; the app bar comes from slot 9.
        super(bindingComponent, view, 1, (AppBarLayout) bindings[9]);
        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) bindings[0];
        this.rootLayout = coordinatorLayout;
        // Clears the tag that mapBindings used to find each view.
        coordinatorLayout.setTag(null);
        Toolbar toolbar = (Toolbar) bindings[1];
        this.toolbar = toolbar;
        toolbar.setTag(null);
        TextView textView = (TextView) bindings[2];
        this.emailAddress = textView;
        textView.setTag(null);
        TextView textView2 = (TextView) bindings[3];
        this.emailInfo = textView2;
        textView2.setTag(null);
        TextView textView3 = (TextView) bindings[4];
        this.resendButton = textView3;
        textView3.setTag(null);
        View view2 = (View) bindings[5];
        this.verifiedIcon = view2;
        view2.setTag(null);
        TextView textView4 = (TextView) bindings[6];
        this.removeButton = textView4;
        textView4.setTag(null);
        TextView textView5 = (TextView) bindings[7];
        this.setPrimaryButton = textView5;
        textView5.setTag(null);
        View view3 = (View) bindings[8];
        this.divider = view3;
        view3.setTag(null);
        setRootTag(view);
        // Ids 2 to 4 go to onClick; the toolbar helper's id 1 goes to onNavigationClick.
        this.onRemoveClick = new BindingClickListener(this, 3);
        this.onSetPrimaryClick = new BindingClickListener(this, 4);
        this.toolbarNavListener = new ClickListenerHelper(this, 1);
        this.onResendClick = new BindingClickListener(this, 2);
        // Sets bit 8 so the first pass binds every view.
        invalidateAll();
    }
}
