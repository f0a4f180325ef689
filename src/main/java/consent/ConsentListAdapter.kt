package consent

import app.adapters.BaseBindingAdapter
import me.id.wallet.data.model.Consent
import app.databinding.BaseSingleItemBinding as ItemViewMenuSimpleBinding

/**
 * Adapter listing [Consent] items as simple menu items.
 */
class ConsentListAdapter : BaseBindingAdapter<Consent, ItemViewMenuSimpleBinding>(
    ItemViewMenuSimpleBinding::inflate,
    { viewBinding, consent ->
        viewBinding.setItemModel(resolve(consent))
    }
)
