/*
 * Binds a labelled text input to a title string, a description string and an EmailInfoListener.
 * The label shows the title when there is one and the description otherwise, and it takes the
 * error color when the title is null. The listener is attached to the input field. Each setter
 * marks its own dirty bit and requests a rebind; executeBindings snapshots and clears the bits and
 * touches only the views whose masks match.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

import app.databinding.adapters.CommonBindingAdapters;
import me.id.wallet.R;

public class TextInputBinding extends BaseEmailInfoBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    private static final SparseIntArray VIEWS_WITH_IDS = null;
    private final LinearLayout container;
    private final TextInputEditText input;
    private final TextView label;
    /**
     * Bits are 1 for the description, 2 for the title, 4 for the listener and 8 for a full
     * invalidation. The masks are 11 for the label text, 10 for the label color and 12 for the
     * listener.
     */
    private long dirtyFlags = -1L;

    public TextInputBinding(DataBindingComponent bindingComponent, View view) {
        // Three slots, all found by binding tag: the container, the label and the input.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, INCLUDES, VIEWS_WITH_IDS));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 is in every mask, so the next pass updates all three views.
            this.dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids 20, 16 and 44 go to the description, title and listener setters; any other id
        // returns false.
        if (20 == variableId) {
            setDescription((String) variable);
        } else if (16 == variableId) {
            setTitle((String) variable);
        } else if (44 != variableId) {
            return false;
        } else {
            setListener((CommonBindingAdapters.EmailInfoListener) variable);
        }
        return true;
    }

    @Override
    public void setTitle(String title) {
        this.titleText = title;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setDescription(String description) {
        this.descriptionText = description;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public void setListener(CommonBindingAdapters.EmailInfoListener emailInfoListener) {
        this.listener = emailInfoListener;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        boolean titleIsNull;
        int labelColor;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String description = this.descriptionText;
        String title = this.titleText;
        CommonBindingAdapters.EmailInfoListener emailInfoListener = this.listener;
        // The label text depends on the title and the description (bits 1, 2 and 8).
        if ((dirtyFlags & 11) != 0) {
            titleIsNull = title == null;
            if ((dirtyFlags & 11) != 0) {
                if (titleIsNull) {
                    dirtyFlags |= 32;
                } else {
                    dirtyFlags |= 16;
                }
            }
            // The color depends only on the title (bits 2 and 8). For example, if only
            // setDescription ran, the flags are 1: 1 & 11 updates the text, but 1 & 10 is zero, so
            // labelColor stays 0 and is never applied.
            if ((dirtyFlags & 10) != 0) {
                boolean hasTitle = title != null;
                if ((dirtyFlags & 10) != 0) {
                    if (hasTitle) {
                        dirtyFlags |= 128;
                    } else {
                        dirtyFlags |= 64;
                    }
                }
                // Regular text color with a title, error color without one
                labelColor = ViewDataBinding.getColorFromResource(this.label, hasTitle ? R.color.field_label : R.color.field_label_error);
            } else {
                labelColor = 0;
            }
        } else {
            labelColor = 0;
            titleIsNull = false;
        }
        boolean listenerChanged = (dirtyFlags & 12) != 0;
        // The title is shown when present, otherwise the description
        String text;
        // For example, a null title with a description set puts the description on the label in
        // the error color, while a non-null title is shown in the regular color.
        if ((dirtyFlags & 11) == 0) {
            text = null;
        } else if (!titleIsNull) {
            text = title;
        } else {
            text = description;
        }
        if ((dirtyFlags & 11) != 0) {
            CommonBindingAdapters.setTextValue(this.label, text);
        }
        if ((dirtyFlags & 10) != 0) {
            this.label.setTextColor(labelColor);
        }
        if (listenerChanged) {
            // Only the listener is passed; the other three arguments are null.
            CommonBindingAdapters.bindInputListener(this.input, null, emailInfoListener, null, null);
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
        return false;
    }

    private TextInputBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // No observed fields; each view's binding tag is cleared after mapping.
        super(bindingComponent, view, 0);
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        this.container = linearLayout;
        linearLayout.setTag(null);
        TextView textView = (TextView) bindings[1];
        this.label = textView;
        textView.setTag(null);
        TextInputEditText textInputEditText = (TextInputEditText) bindings[2];
        this.input = textInputEditText;
        textInputEditText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
