/*
 * Declares a binding whose only variable is a click listener, applied by a subclass through
 * setClickListener; the close-account fragment binding passes it the listener that triggers retry.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class MultifactorAuthRequiredBinding extends ViewDataBinding {
    protected View.OnClickListener mClickListener;

    protected MultifactorAuthRequiredBinding(Object _bindingComponent, View _root,
        int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setClickListener(View.OnClickListener clickListener);
}
