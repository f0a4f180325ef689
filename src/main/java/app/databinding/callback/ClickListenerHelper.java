package app.databinding.callback;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A () -> Unit passed back to the binding that created it, with the listener's source id.
 */
public final class ClickListenerHelper implements Function0<Unit> {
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
