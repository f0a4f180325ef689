package app.databinding.callback;

import kotlin.Unit;

/**
 * [CLICKHELPER] A () -> Unit passed back to the binding that created it, with the listener's source id.
 */
public final class ClickListenerHelper implements ToolbarNavListener {
    private final NavigationHandler owner;
    private final int sourceId;

    public ClickListenerHelper(NavigationHandler owner, int sourceId) {
        this.owner = owner;
        this.sourceId = sourceId;
    }

    @Override
    public Unit invoke() {
        owner.onNavigationClick(sourceId);
        return Unit.INSTANCE;
    }

    public interface NavigationHandler {
        Unit onNavigationClick(int sourceId);
    }
}
