/*
 * Lists security factors in rows inflated from FactorsFragmentBinding; each row's button calls the
 * adapter's click lambda with that row's factor, and setClickListener replaces the lambda.
 */
package factors

import android.view.LayoutInflater
import android.view.ViewGroup
import app.adapter.BaseListAdapter
import app.databinding.FactorsFragmentBinding
import me.id.wallet.data.model.Factor
import me.id.wallet.ui.common.BindingViewHolder

/** Rows of security factors; a factor's action button goes to the click listener. */
class FactorItemAdapter(private var click: (Factor) -> Unit) :
    BaseListAdapter<Factor, FactorItemAdapter.FactorViewHolder>() {

    fun setClickListener(click: (Factor) -> Unit) {
        this.click = click
    }

    /**
     * Declared inner so bind can reach the adapter's click field.
     */
    inner class FactorViewHolder(viewBinding: FactorsFragmentBinding) :
        BindingViewHolder<FactorsFragmentBinding>(viewBinding) {
        fun bind(factor: Factor) {
            binding.setFactor(factor)
            // The lambda reads click when tapped, not when bound, so a listener set later also
            // serves rows already shown.
            binding.setClickListener { click(factor) }
            binding.executePendingBindings()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        FactorViewHolder(FactorsFragmentBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: FactorViewHolder, position: Int) = holder.bind(getItem(position))
}
