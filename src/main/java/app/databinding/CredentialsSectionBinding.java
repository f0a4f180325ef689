/*
 * Binds a credentials section, made of two cards and a container holding two included small-button
 * layouts, to a list of credentials and three click listeners. Each setter stores its value, sets
 * its own dirty bit and requests a rebind. executeBindings then copies and clears the flags under
 * the lock and updates only the views whose bits are set. The two child button bindings are
 * invalidated, checked for pending work and given the lifecycle owner together with this one. They
 * are executed at the end of every pass, so values set on them here take effect in that same pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import java.util.List;

import bindingadapters.ViewBindings;
import me.id.wallet.data.model.Credential;
import androidx.appcompat.content.res.AppCompatResources;
import me.id.wallet.R;

public class CredentialsSectionBinding extends CredentialListBinding { 

    private static final IncludedLayouts includedLayouts;
    private static final SparseIntArray viewIds;
    static {
        includedLayouts = new IncludedLayouts(6);
        // Six binding slots. Slot 3, the container, includes the small-button layout twice, and
        // the two includes land in slots 4 and 5 as child bindings.
        includedLayouts.setIncludes(3, new String[] {"view_home_ids_logins_section_small_button", "view_home_ids_logins_section_small_button"}, new int[] {4, 5}, new int[] {R.layout.view_home_ids_logins_section_small_button, R.layout.view_home_ids_logins_section_small_button});
        viewIds = null;
    }
    // views
    private final LinearLayout container;
    private final com.google.android.material.card.MaterialCardView firstCard;
    private final SmallButtonBinding firstButton;
    private final android.widget.TextView actionView;
    private final com.google.android.material.card.MaterialCardView secondCard;
    private final SmallButtonBinding secondButton;
    // bit flags of the bindings that still have to be executed
    private long mDirtyFlags = -1L;

    public CredentialsSectionBinding(androidx.databinding.DataBindingComponent bindingComponent, View[] roots) {
        // Fills a six-element array from the tagged views of all roots, and the private
        // constructor then assigns its fields from that array.
        this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 6, includedLayouts, viewIds));
    }
    private CredentialsSectionBinding(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 0
            );
        this.actionView = (android.widget.TextView) bindings[1];
        this.actionView.setTag(null);
        this.container = (android.widget.LinearLayout) bindings[3];
        this.container.setTag(null);
        this.firstButton = (SmallButtonBinding) bindings[4];
        // Registering the include as a contained binding routes its rebind requests through this
        // binding.
        setContainedBinding(this.firstButton);
        this.firstCard = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.firstCard.setTag(null);
        this.secondButton = (SmallButtonBinding) bindings[5];
        setContainedBinding(this.secondButton);
        this.secondCard = (com.google.android.material.card.MaterialCardView) bindings[2];
        this.secondCard.setTag(null);
        setRootTag(roots);
        // Replaces the initial all-ones flags with just the full-rebind bit and schedules the
        // first pass.
        invalidateAll();
    }

    /**
     * Bit 0x10 means a full rebind, and the setters add 0x1 (detail), 0x2 (credentials), 0x4
     * (remove) and 0x8 (edit). The child bindings are reset too, because their static icon, text
     * and sizes are only set when 0x10 is present.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        firstButton.invalidateAll();
        secondButton.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included button counts as pending here, because those bindings
        // execute only from this binding's executeBindings.
        if (firstButton.hasPendingBindings()) {
            return true;
        }
        if (secondButton.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Passes the same owner to both included buttons, so they share this binding's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        firstButton.setLifecycleOwner(lifecycleOwner);
        secondButton.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Dispatches by variable id. An id not handled here returns false, so the caller knows the
        // variable does not belong to this layout.
        if (29 == variableId) {
            setOnDetailClick((View.OnClickListener) variable);
        }
        else if (10 == variableId) {
            setCredentials((List<Credential>) variable);
        }
        else if (28 == variableId) {
            setOnRemoveClick((View.OnClickListener) variable);
        }
        else if (25 == variableId) {
            setOnEditClick((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCredentials(List<Credential> credentials) {
        this.credentials = credentials;
        synchronized(this) {
            // Bit 0x2 drives card visibility, container visibility and the first button's count in
            // the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setOnEditClick(View.OnClickListener OnEditClick) {
        this.editClickListener = OnEditClick;
        synchronized(this) {
            // Bit 0x8 only rebinds the action view's click listener.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Override
    public void setOnRemoveClick(View.OnClickListener OnRemoveClick) {
        this.removeClickListener = OnRemoveClick;
        synchronized(this) {
            // Bit 0x4 only rebinds the listener on the first button's root.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    @Override
    public void setOnDetailClick(View.OnClickListener OnDetailClick) {
        this.detailClickListener = OnDetailClick;
        synchronized(this) {
            // Bit 0x1 rebinds the listeners on the second card and on the second button's root.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0 and nothing is observed, so there is never a field change to
        // handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock means a setter called during this pass
            // marks a fresh rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // editClickListener
        View.OnClickListener editClickListener = this.editClickListener;
        // creds.isEmpty()
        boolean credsIsEmpty = false;
        // creds == null
        boolean credsJavaLangObjectNull = false;
        // removeClickListener
        View.OnClickListener removeClickListener = this.removeClickListener;
        // creds == null ? 0 : creds.size()
        int credsSize = 0;
        // creds
        List<Credential> creds = credentials;
        // detailClickListener
        View.OnClickListener detailClickListener = this.detailClickListener;

        // Mask 0x12 means the credentials changed or a full rebind is due. The branch records in
        // the local flags how isEmpty is computed: 0x40 for a null list, 0x20 otherwise. Example:
        // a list of three gives 0x20, size 3 and later isEmpty false, while null gives 0x40, size
        // 0 and isEmpty true.
        if ((dirtyFlags & 0x12L) != 0) {
            credsJavaLangObjectNull = (creds) == (null);
            if (credsJavaLangObjectNull) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }
            credsSize = ((creds) == null) ? 0 : creds.size();
        }

        if ((dirtyFlags & 0x20L) != 0) {

                if (creds != null) {
                    // read creds.isEmpty()
                    credsIsEmpty = creds.isEmpty();
                }
        }

        // Bits 0x20 and 0x40 live only in the local copy, and they pick one of the two isEmpty
        // branches for this pass.
        if ((dirtyFlags & 0x40L) != 0) {

                if (creds == null) {
                    credsIsEmpty = true;
                }
        }

        // The same isEmpty value goes to setVisible for both cards and to setGone for the
        // container. The first button shows the list size, which is 0 for a null list.
        if ((dirtyFlags & 0x12L) != 0) {

                ViewBindings.setVisible(this.firstCard, credsIsEmpty);
                ViewBindings.setVisible(this.secondCard, credsIsEmpty);
                ViewBindings.setGone(this.container, credsIsEmpty);
                this.firstButton.setCount(credsSize);
        }
        // Mask 0x18: the edit listener changed or a full rebind is due.
        if ((dirtyFlags & 0x18L) != 0) {

                this.actionView.setOnClickListener(editClickListener);
        }
        // Mask 0x11: the detail listener goes on both the second card and the second button's
        // root.
        if ((dirtyFlags & 0x11L) != 0) {

                this.secondCard.setOnClickListener(detailClickListener);
                this.secondButton.getRoot().setOnClickListener(detailClickListener);
        }
        // Icons, labels and dimensions depend on no variable, so they are set only on a full
        // rebind.
        if ((dirtyFlags & 0x10L) != 0) {

                this.firstButton.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_home_ids));
                this.firstButton.setText(getRoot().getResources().getString(R.string.home_section_ids));
                this.firstButton.setIconSize(getRoot().getResources().getDimension(R.dimen.home_section_button_margin_inner));
                this.firstButton.setIconMargin(getRoot().getResources().getDimension(R.dimen.home_section_button_margin_outer));
                this.secondButton.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_home_logins));
                this.secondButton.setText(getRoot().getResources().getString(R.string.home_section_logins));
                this.secondButton.setIconSize(getRoot().getResources().getDimension(R.dimen.home_section_button_margin_outer));
                this.secondButton.setIconMargin(getRoot().getResources().getDimension(R.dimen.home_section_button_margin_inner));
        }
        // Mask 0x14: the remove listener goes on the first button's root.
        if ((dirtyFlags & 0x14L) != 0) {

                this.firstButton.getRoot().setOnClickListener(removeClickListener);
        }
        // The children run last, so they apply the count, icons, text and sizes set above within
        // this pass.
        ViewDataBinding.executeBindingsOn(this.firstButton);
        ViewDataBinding.executeBindingsOn(this.secondButton);
    }
}
