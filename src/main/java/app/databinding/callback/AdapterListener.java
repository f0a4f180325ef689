package app.databinding.callback;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * [ADAPTERLISTENER] The (Any) -> Unit item click the bindings hand to the list adapters.
 */
public interface AdapterListener extends Function1<Object, Unit> {
}
