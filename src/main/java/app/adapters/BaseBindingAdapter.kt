package app.adapters

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * A list of items, each in a row made by [factory] and filled by [binder]; a tap on a row goes to
 * the click handler. Rows compare by equality unless a diff callback is given.
 */
open class BaseBindingAdapter<T : Any, B : ViewBinding>(
    private val factory: (LayoutInflater, ViewGroup, Boolean) -> B,
    private val binder: (B, T) -> Unit,
    diffCallback: DiffUtil.ItemCallback<T> = EqualityDiff(),
) : ListAdapter<T, BaseBindingAdapter.Holder<B>>(diffCallback) {
    private var clickHandler: ((T, View) -> Unit)? = null

    class Holder<B : ViewBinding>(val binding: B) : RecyclerView.ViewHolder(binding.root)

    fun setItems(items: List<T>?) = submitList(items)

    fun setClickHandler(clickHandler: ((T, View) -> Unit)?) {
        this.clickHandler = clickHandler
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder<B> =
        Holder(factory(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: Holder<B>, position: Int) {
        val item = getItem(position)
        binder(holder.binding, item)
        if (clickHandler != null) {
            holder.itemView.setOnClickListener { clickHandler?.invoke(item, it) }
        }
    }

    private class EqualityDiff<T : Any> : DiffUtil.ItemCallback<T>() {
        override fun areItemsTheSame(oldItem: T, newItem: T) = oldItem == newItem

        @SuppressLint("DiffUtilEquals")
        override fun areContentsTheSame(oldItem: T, newItem: T) = oldItem == newItem
    }
}
