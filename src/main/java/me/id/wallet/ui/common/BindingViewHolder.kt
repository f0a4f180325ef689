package me.id.wallet.ui.common

import androidx.recyclerview.widget.RecyclerView

abstract class BindingViewHolder<V : c1.a_2>(
    viewBinding: V
) : RecyclerView.ViewHolder(viewBinding.f()) {
    /**
     * The same binding whose f() supplied this holder's item view.
     */
    protected val binding = viewBinding
}
