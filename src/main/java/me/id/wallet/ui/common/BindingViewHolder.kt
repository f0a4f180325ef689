/*
 * RecyclerView holder that keeps its view binding and uses the binding's root as its item view.
 */
package me.id.wallet.ui.common

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

abstract class BindingViewHolder<V : ViewBinding>(
    viewBinding: V
) : RecyclerView.ViewHolder(viewBinding.root) {
    protected val binding = viewBinding
}
