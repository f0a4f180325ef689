package app.adapter

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

/**
 * ListAdapter whose list is set through [itemList] (null clears it); rows compare by equality
 * unless a diff callback is given. Subclasses call super.onBindViewHolder, which does nothing.
 */
abstract class BaseListAdapter<T : Any, VH : RecyclerView.ViewHolder>(
    diffCallback: DiffUtil.ItemCallback<T> = EqualityDiff(),
) : ListAdapter<T, VH>(diffCallback) {

    /** The list last submitted; the rows shown follow once the diff is applied. */
    var itemList: List<T>? = null
        set(value) {
            field = value
            submitList(value)
        }

    /** The rows shown now. */
    protected val items: List<T>
        get() = currentList

    override fun onBindViewHolder(holder: VH, position: Int) = Unit

    private class EqualityDiff<T : Any> : DiffUtil.ItemCallback<T>() {
        override fun areItemsTheSame(oldItem: T, newItem: T) = oldItem == newItem

        @SuppressLint("DiffUtilEquals")
        override fun areContentsTheSame(oldItem: T, newItem: T) = oldItem == newItem
    }
}
