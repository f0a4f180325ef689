package app.databinding.callback;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * An (Any) -> Unit item click passed back to the binding that created it, with the listener's source id.
 */
public final class OnFactorClickListener implements Function1<Object, Unit> {
    private final FactorClickHandler owner;
    private final int sourceId;

    public OnFactorClickListener(FactorClickHandler owner, int sourceId) {
        this.owner = owner;
        this.sourceId = sourceId;
    }

    @Override
    public Unit invoke(Object item) {
        owner.onItemClick(sourceId, item);
        return Unit.INSTANCE;
    }

    public interface FactorClickHandler {
        Unit onItemClick(int sourceId, Object item);
    }
}
