package app.databinding.callback;

import android.view.View;

/**
 * A view click passed back to the binding that created it, with the listener's source id.
 */
public final class BindingClickListener implements View.OnClickListener {
    private final ClickCallback owner;
    private final int sourceId;

    public BindingClickListener(ClickCallback owner, int sourceId) {
        this.owner = owner;
        this.sourceId = sourceId;
    }

    @Override
    public void onClick(View view) {
        owner.onClick(sourceId, view);
    }

    public interface ClickCallback {
        void onClick(int sourceId, View view);
    }
}
