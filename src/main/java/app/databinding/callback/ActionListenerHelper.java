package app.databinding.callback;

import app.databinding.adapters.CommonBindingAdapters;

/**
 * A text change passed back to the binding that created it, with the listener's source id.
 */
public final class ActionListenerHelper implements CommonBindingAdapters.EmailInfoListener {
    private final OnActionHandler owner;
    private final int sourceId;

    public ActionListenerHelper(OnActionHandler owner, int sourceId) {
        this.owner = owner;
        this.sourceId = sourceId;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        owner.onTextChanged(sourceId, s, start, before, count);
    }

    public interface OnActionHandler {
        void onTextChanged(int sourceId, CharSequence s, int start, int before, int count);
    }
}
