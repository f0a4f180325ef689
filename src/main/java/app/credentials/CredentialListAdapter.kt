package app.credentials

import app.adapters.BaseBindingAdapter
import app.databinding.CredentialItemBinding4
import me.id.wallet.data.model.Credential

/** The credentials that can be added, one item_view_add_id row each. */
class CredentialListAdapter : BaseBindingAdapter<Credential, CredentialItemBinding4>(
    { inflater, parent, attach -> CredentialItemBinding4.inflate(inflater, parent, attach) },
    { binding, credential -> binding.setCredential(credential) },
)
