/*
 * Helpers used by this package's binding adapters. They reuse the RecyclerView's current adapter
 * or install a new one, then push a click handler and items into it.
 */
package bindingadapters

import adapters.ItemAdapter
import android.view.View
import app.adapters.BaseBindingAdapter
import androidx.recyclerview.widget.RecyclerView

/**
 * Returns the adapter already set on the view. Only when none is set does it call adapterCreator
 * and attach the result.
 */
fun <A : RecyclerView.Adapter<*>>
        RecyclerView.getOrCreateAdapter(adapterCreator: () -> A): A {
    @Suppress("UNCHECKED_CAST")
    return (this.adapter as? A) ?: run {
        val newAdapter = adapterCreator()
        this.adapter = newAdapter
        newAdapter
    }
}

/**
 * A null or empty list with no adapter attached returns null and builds nothing. Once an adapter
 * exists, even an empty list is pushed, so old rows are replaced.
 */
fun <T : Any, A : ItemAdapter<T, out RecyclerView.ViewHolder>>
        RecyclerView.bindItems(
    items: List<T>?,
    clickListener: ((T, View) -> Unit)? = null,
    adapterCreator: () -> A
) = if (items.isNullOrEmpty() && adapter == null) {
    null
} else {
    getOrCreateAdapter(adapterCreator).also { adapter ->
        adapter.setClickHandler(clickListener)
        adapter.setItems(items)
    }
}

/** [bindItems] for the binding-factory list adapters (consents, subscriptions). */
fun <T : Any, A : BaseBindingAdapter<T, *>> RecyclerView.bindAdapterItems(
    items: List<T>?,
    clickListener: ((T, View) -> Unit)? = null,
    adapterCreator: () -> A
) = if (items.isNullOrEmpty() && adapter == null) null else getOrCreateAdapter(adapterCreator).also { adapter ->
    adapter.setClickHandler(clickListener)
    adapter.setItems(items)
}
