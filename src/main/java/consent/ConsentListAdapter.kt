package consent

import app.adapter.BaseBindingAdapter
import me.id.wallet.data.model.Consent
import me.id.wallet.databinding.ItemViewMenuSimpleBinding

/**
 * Adapter listing [Consent] items as simple menu items.
 */
class ConsentListAdapter : BaseBindingAdapter<Consent, ItemViewMenuSimpleBinding>(
    ItemViewMenuSimpleBinding::inflate,
    { viewBinding, consent ->
        viewBinding.itemModel = resolve(consent)
    }
)
