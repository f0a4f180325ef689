/*
 * Replaces all item decorations on a RecyclerView with one divider in either the standard or the
 * alternative style. All three binding attributes must be present for this adapter to run.
 */
package bindingadapters

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import app.decor.DividerDecoration

object DecorationSetup {
    @JvmStatic
    @BindingAdapter(
        value = [
            "bindings_add_item_decorations",
            "bindings_use_alt_item_decorator",
            "bindings_item_decorations_add_for_last",
        ],
        requireAll = true
    )
    fun RecyclerView.applyDecorations(
        addDecorations: Boolean,
        useAltDecoration: Boolean,
        addForLast: Boolean
    ) {
        // With false, the decorations already on the view stay in place.
        if (addDecorations) {
            // Remove from the last index down so the remaining indices stay valid
            (itemDecorationCount - 1 downTo 0).forEach { removeItemDecorationAt(it) }
            // addForLast goes unchanged to whichever factory method is chosen, and the alternative
            // style wins whenever useAltDecoration is true.
            val divider = DividerDecoration.Factory.run {
                when {
                    useAltDecoration -> createAltDivider(context, addForLast)
                    else -> createDivider(context, addForLast)
                }
            }
            addItemDecoration(divider)
        }
    }
}
