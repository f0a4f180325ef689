/*
 * Binds a footer with two display texts and two tappable texts to a subtitle, a badge count and a
 * ProfileView presenter held by the superclass. The subtitle and the count are each formatted into
 * a string resource and shown through CommonBindingAdapters.setText. The tappable texts get fixed
 * click listeners that look up the presenter when clicked. Setters set dirty bits 0x1 for the
 * subtitle, 0x2 for the count and 0x4 for the presenter, with 0x8 meaning a full rebind, and
 * executeBindings applies only the parts those bits cover.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.adapters.CommonBindingAdapters;
import app.profile.ProfileView;
import app.databinding.callback.BindingClickListener;
import me.id.wallet.R;

public class CountdownBindingImpl extends HomeMenuFooterBinding implements BindingClickListener.ClickCallback {

    // Included layouts
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // layout_button has no expression; it is looked up into slot 5 and passed up as the
        // superclass's LinearLayout.
        sViewsWithIds.put(R.id.layout_button, 5);
    }

    private final ConstraintLayout rootView;
    private final TextView primaryText;
    private final TextView secondaryText;
    private final TextView countText;

    // Click listeners
    private final View.OnClickListener resendListener;
    private final View.OnClickListener cancelListener;

    private long mDirtyFlags = 0xffffffffffffffffL;

    public CountdownBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(
                bindingComponent,
                root,
                ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds)
        );
    }

    private CountdownBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 becomes the superclass titleText, which is why its tag is cleared through that
        // field.
        super(
                bindingComponent,
                root,
                0,
                (TextView) bindings[3],
                (LinearLayout) bindings[5]
        );

        this.titleText.setTag(null);
        this.rootView = (ConstraintLayout) bindings[0];
        this.rootView.setTag(null);
        this.primaryText = (TextView) bindings[1];
        this.primaryText.setTag(null);
        this.secondaryText = (TextView) bindings[2];
        this.secondaryText.setTag(null);
        this.countText = (TextView) bindings[4];
        this.countText.setTag(null);

        setRootTag(root);
        // Both listeners are final and call back into this object, so they are attached only once,
        // on a full rebind.
        this.resendListener = new BindingClickListener(
                this,
                2
        );
        this.cancelListener = new BindingClickListener(
                this,
                1
        );

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 satisfies masks 0x9, 0xa and 0x8, so every view is rebound.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 6 needs a non-null Integer because it is unboxed into setBadgeCount's int parameter;
        // ids 3, 6 and 18 return true and any other id returns false.
        if (3 == variableId) {
            setSubtitle((String) variable);
        }
        else if (6 == variableId) {
            setBadgeCount((Integer) variable);
        }
        else if (18 == variableId) {
            setPresenter((ProfileView) variable);
        }
        else {
            return false;
        }
        return true;
    }

    @Override
    public void setSubtitle(String title) {
        this.subtitle = title;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setBadgeCount(int count) {
        this.badgeCount = count;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setPresenter(ProfileView presenter) {
        this.presenter = presenter;
        synchronized (this) {
            // No mask in executeBindings contains 0x4, because the listeners read the presenter
            // when clicked and a new presenter needs no view update.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no local observable fields, so every field change is ignored.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        String title = this.subtitle;
        int count = this.badgeCount;
        String wrappedTitle = null;
        // For example, setSubtitle sets only 0x1, so just this format and the titleText update run
        // while countText keeps its last text.
        if ((dirtyFlags & 0x9L) != 0) {
            wrappedTitle = String.format(
                    this.titleText.getResources().getString(R.string.home_menu_version),
                    title
            );
        }

        String countLabel = null;

        if ((dirtyFlags & 0xaL) != 0) {
            // Rebuilt on a count change or a full rebind, with the int boxed as the format
            // argument.
            countLabel = String.format(
                    this.countText.getResources().getString(R.string.home_menu_copyright),
                    count
            );
        }

        if ((dirtyFlags & 0x9L) != 0) {
            CommonBindingAdapters.setText(this.titleText, wrappedTitle);
        }

        if ((dirtyFlags & 0x8L) != 0) {
            // The listeners stay attached across presenter changes because they look up the
            // presenter only at click time.
            this.primaryText.setOnClickListener(this.cancelListener);
            this.secondaryText.setOnClickListener(this.resendListener);
        }

        if ((dirtyFlags & 0xaL) != 0) {
            CommonBindingAdapters.setText(this.countText, countLabel);
        }
    }

    /**
     * Each case copies the presenter into a local so the null check and the call use the same
     * reference.
     */
    @Override
    public final void onClick(int callbackId, View view) {
        // Ids match the constructor: 1 is the terms listener on primaryText, 2 the privacy policy
        // listener on secondaryText. With no presenter set, a click does nothing.
        switch (callbackId) {
            case 1:
                ProfileView negative = this.presenter;
                if (negative != null) {
                    negative.openTerms();
                }
                break;
            case 2:
                ProfileView resend = this.presenter;
                if (resend != null) {
                    resend.openPrivacyPolicy();
                }
                break;
        }
    }

}
