/*
 * Binds a panel of three buttons and a message text to an ActionButtonsViewModel. The constructor
 * makes one BindingClickListener per button, each with its own id, and executeBindings attaches
 * them only on a full invalidation. A click comes back to onClick, which reads the current view
 * model and calls the matching action. Because the view model is read at click time, setViewModel
 * only stores it and marks a bit, and no view changes when it is replaced.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import app.actionbuttons.ActionButtonsViewModel;
import app.databinding.callback.BindingClickListener;
import me.id.wallet.R;

public class ButtonPanelBinding extends BaseActionButtonsBinding implements BindingClickListener.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    private static final SparseIntArray VIEWS_WITH_IDS;
    private final LinearLayoutCompat container;
    private final View.OnClickListener onCancelClick;
    private final View.OnClickListener onConfirmClick;
    private final View.OnClickListener onSecondaryClick;

    /**
     * Bits are 1 for the view model and 2 for a full invalidation; executeBindings acts only on
     * bit 2.
     */
    private long dirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEWS_WITH_IDS = sparseIntArray;
        // message_text is found by id and placed in slot 4 of the bindings array.
        sparseIntArray.put(R.id.message_text, 4);
    }

    public ButtonPanelBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, INCLUDES, VIEWS_WITH_IDS));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces pending bits with the invalidation bit, the only one executeBindings
            // checks.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Variable id 18 is the only one handled here; any other id returns false.
        if (18 != variableId) {
            return false;
        }
        setViewModel((ActionButtonsViewModel) variable);
        return true;
    }

    @Override
    public void setViewModel(ActionButtonsViewModel actionButtonsViewModel) {
        this.viewModel = actionButtonsViewModel;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    // Dispatches the button clicks by the listener id given in the constructor
    @Override
    public final void onClick(int sourceId, View view) {
        // Id 1 confirms, id 2 calls onSecondary and id 3 cancels. Any other id, or a null view
        // model, does nothing.
        if (sourceId != 1) {
            if (sourceId != 2) {
                if (sourceId == 3) {
                    ActionButtonsViewModel actionButtonsViewModel = this.viewModel;
                    if (!(actionButtonsViewModel != null)) {
                        return;
                    }
                    actionButtonsViewModel.onCancel();
                    return;
                }
                return;
            }
            ActionButtonsViewModel actionButtonsViewModel2 = this.viewModel;
            if (!(actionButtonsViewModel2 != null)) {
                return;
            }
            actionButtonsViewModel2.onSecondary();
            return;
        }
        ActionButtonsViewModel actionButtonsViewModel3 = this.viewModel;
        if (!(actionButtonsViewModel3 != null)) {
            return;
        }
        actionButtonsViewModel3.onConfirm();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // The listeners are fixed objects, so they are attached once; a view-model-only pass
        // (flags 1) skips this block.
        if ((dirtyFlags & 2) != 0) {
            // Wiring: primaryButton carries id 1 (onConfirm), secondaryButton carries id 3
            // (onCancel) and tertiaryButton carries id 2 (onSecondary).
            this.primaryButton.setOnClickListener(this.onConfirmClick);
            this.secondaryButton.setOnClickListener(this.onCancelClick);
            this.tertiaryButton.setOnClickListener(this.onSecondaryClick);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field can ever report here.
        return false;
    }

    private ButtonPanelBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The base constructor receives slots 1, 3 and 2 in that order, then slot 4 for the
        // message text.
        super(bindingComponent, view, 0, (MaterialButton) bindings[1], (MaterialButton) bindings[3], (MaterialButton) bindings[2], (TextView) bindings[4]);
        LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) bindings[0];
        this.container = linearLayoutCompat;
        linearLayoutCompat.setTag(null);
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        this.tertiaryButton.setTag(null);
        setRootTag(view);
        this.onCancelClick = new BindingClickListener(this, 3);
        this.onConfirmClick = new BindingClickListener(this, 1);
        this.onSecondaryClick = new BindingClickListener(this, 2);
        invalidateAll();
    }
}
