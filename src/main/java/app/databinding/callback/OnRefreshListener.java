package app.databinding.callback;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * A pull-to-refresh passed back to the binding that created it, with the listener's source id.
 */
public final class OnRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    private final OnRefreshHandler owner;
    private final int sourceId;

    public OnRefreshListener(OnRefreshHandler owner, int sourceId) {
        this.owner = owner;
        this.sourceId = sourceId;
    }

    @Override
    public void onRefresh() {
        owner.onRefresh(sourceId);
    }

    public interface OnRefreshHandler {
        void onRefresh(int sourceId);
    }
}
