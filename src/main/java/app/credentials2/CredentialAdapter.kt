/*
 * Shows a credential's properties in a list, choosing one of four layouts for each row from the
 * property's type key. getItemViewType maps the type key to a view type constant,
 * onCreateViewHolder inflates the matching binding, and onBindViewHolder hands the property to the
 * one generic holder. That holder sets the property on whichever binding was inflated. Unknown
 * type keys fall back to the subtitle layout in both places.
 */
package app.credentials2

import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.adapter.BaseListAdapter
import app.databinding.CredentialItemBinding2 as ItemViewCredentialPropertyListItemBinding
import app.databinding.CredentialPropertyBinding as ItemViewCredentialPropertyInlineBinding
import app.databinding.CredentialPropertyBinding2 as ItemViewCredentialPropertySubtitleBinding
import app.databinding.CredentialPropertyListBinding as ItemViewCredentialPropertyTitleBinding
import ui.extensions.layoutInflater
import me.id.wallet.data.model.Credential
import me.id.wallet.data.model.CredentialPropertyType
import me.id.wallet.ui.common.BindingViewHolder

class CredentialAdapter : BaseListAdapter<Credential.Property, CredentialAdapter.PropertyViewHolder>() {

    override fun onBindViewHolder(holder: PropertyViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PropertyViewHolder {
        // The else branch is reached only for view types that getItemViewType never produces, and
        // it matches that method's subtitle fallback.
        val binding = when (viewType) {
            TYPE_ITEM_TITLE -> ItemViewCredentialPropertyTitleBinding.inflate(parent.context.layoutInflater(), parent, false)
            TYPE_ITEM_SUBTITLE -> ItemViewCredentialPropertySubtitleBinding.inflate(parent.context.layoutInflater(), parent, false)
            TYPE_ITEM_INLINE_TITLE -> ItemViewCredentialPropertyInlineBinding.inflate(parent.context.layoutInflater(), parent, false)
            TYPE_ITEM_LIST_ITEM -> ItemViewCredentialPropertyListItemBinding.inflate(parent.context.layoutInflater(), parent, false)
            else -> ItemViewCredentialPropertySubtitleBinding.inflate(parent.context.layoutInflater(), parent, false)
        }

        return PropertyViewHolder(binding)
    }

    override fun getItemViewType(position: Int): Int {
        val property = getItem(position)

        return when (property.type) {
            CredentialPropertyType.TITLE.key -> TYPE_ITEM_TITLE
            CredentialPropertyType.SUB_TITLE.key -> TYPE_ITEM_SUBTITLE
            CredentialPropertyType.INLINE_TITLE.key -> TYPE_ITEM_INLINE_TITLE
            CredentialPropertyType.LIST_ITEM.key -> TYPE_ITEM_LIST_ITEM
            else -> TYPE_ITEM_SUBTITLE
        }
    }

    inner class PropertyViewHolder(binding: ViewDataBinding) :
        BindingViewHolder<ViewDataBinding>(binding) {

        /**
         * Uses setVariable with a raw id rather than a typed setter, so one holder serves all four
         * binding classes; each layout has to declare its property variable under that id.
         */
        fun bind(property: Credential.Property) {
            // 8 is the binding variable id of the property
            binding.setVariable(8, property)
        }
    }

    /**
     * View type ids; the adapter relies only on their being distinct.
     */
    private companion object {
        const val TYPE_ITEM_TITLE = 1
        const val TYPE_ITEM_SUBTITLE = 2
        const val TYPE_ITEM_INLINE_TITLE = 3
        const val TYPE_ITEM_LIST_ITEM = 4
    }
}
