package bindingadapters

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.adapter.BaseListAdapter

/**
 * Shows [items] through the list adapter [adapterCreator] makes on first use; a click on a row
 * goes to [clickListener] with that row's item.
 */
fun <T : Any, A : BaseListAdapter<T, *>> RecyclerView.bindClickableItems(
    items: List<T>?,
    clickListener: ((T, View) -> Unit)? = null,
    adapterCreator: () -> A,
): A {
    @Suppress("UNCHECKED_CAST")
    val listAdapter = adapter as? A ?: adapterCreator().also { created ->
        adapter = created
        if (clickListener != null) {
            addOnChildAttachStateChangeListener(object : RecyclerView.OnChildAttachStateChangeListener {
                override fun onChildViewAttachedToWindow(view: View) = view.setOnClickListener { row ->
                    val position = getChildAdapterPosition(row)
                    if (position != RecyclerView.NO_POSITION) clickListener(created.currentList[position], row)
                }

                override fun onChildViewDetachedFromWindow(view: View) = view.setOnClickListener(null)
            })
        }
    }
    listAdapter.itemList = items
    return listAdapter
}
