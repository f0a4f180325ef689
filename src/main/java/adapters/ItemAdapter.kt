package adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.databinding.BaseListItemBinding
import app.databinding.BaseSingleItemBinding
import app.databinding.EmailItemBinding

/**
 * The row layouts of ItemAdapter: how one is inflated and the binding variable id its item is set in.
 */
enum class ItemViewType(val inflate: (LayoutInflater, ViewGroup) -> ViewDataBinding, val variableId: Int) {
    BULLET_ITEM({ inflater, parent -> BaseListItemBinding.inflate(inflater, parent, false) }, 36),
    MENU_ITEM({ inflater, parent -> BaseSingleItemBinding.inflate(inflater, parent, false) }, 36),
    EMAIL_ITEM({ inflater, parent -> EmailItemBinding.inflate(inflater, parent, false)!! }, 13)
}

/**
 * A list of items, each in a data-bound row of one ItemViewType; a click on a row goes to the click handler.
 */
open class ItemAdapter<T, VH : RecyclerView.ViewHolder>(private val viewType: ItemViewType) : RecyclerView.Adapter<VH>() {
    private var items: List<T> = emptyList()
    private var clickHandler: ((T, View) -> Unit)? = null

    class Holder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    fun setItems(items: List<T>?) {
        this.items = items.orEmpty()
        notifyDataSetChanged()
    }

    fun setClickHandler(clickHandler: ((T, View) -> Unit)?) {
        this.clickHandler = clickHandler
    }

    override fun getItemCount() = items.size

    @Suppress("UNCHECKED_CAST")
    override fun onCreateViewHolder(parent: ViewGroup, type: Int): VH =
        Holder(viewType.inflate(LayoutInflater.from(parent.context), parent)) as VH

    override fun onBindViewHolder(holder: VH, position: Int) {
        val item = items[position]
        (holder as Holder).binding.run {
            setVariable(viewType.variableId, item)
            executePendingBindings()
        }
        holder.itemView.setOnClickListener { clickHandler?.invoke(item, it) }
    }
}
