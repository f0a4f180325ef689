package app.databinding.callback;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * [TOOLBARNAV] The () -> Unit the bindings hand to a toolbar's navigation (and other no-argument) click adapters.
 */
public interface ToolbarNavListener extends Function0<Unit> {
}
