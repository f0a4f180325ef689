/*
 * Lists a factor's enrolled entries: each row inflates EnrollInfoBinding and the view holder binds
 * the EnrollInfo at that position through data binding.
 */
package factors

import android.view.LayoutInflater
import android.view.ViewGroup
import app.adapter.BaseListAdapter
import app.databinding.EnrollInfoBinding
import me.id.wallet.data.model.EnrollInfo
import me.id.wallet.ui.common.BindingViewHolder

/** Rows of what is enrolled for one factor. */
class FactorEnrollAdapter : BaseListAdapter<EnrollInfo, FactorEnrollAdapter.EnrollViewHolder>() {

    class EnrollViewHolder(viewBinding: EnrollInfoBinding) : BindingViewHolder<EnrollInfoBinding>(viewBinding) {
        fun bind(info: EnrollInfo) {
            binding.setEnrollInfo(info)
            // Applies the new item now rather than at the next frame, so a recycled row never
            // briefly shows the previous item.
            binding.executePendingBindings()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        EnrollViewHolder(EnrollInfoBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: EnrollViewHolder, position: Int) = holder.bind(getItem(position))
}
