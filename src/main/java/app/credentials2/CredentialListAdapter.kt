/*
 * Shows a wallet's credentials as a RecyclerView list. The first row is a status header, followed
 * by one row per credential. submitCredentials builds that list, and selectCredential or
 * expandCredential rebuild it with one credential in a new ExpansionState and the others reset.
 * DiffCallback matches credential rows by type. When only the state changed, it returns a payload
 * that sends the bind through bindRefreshedState, which rebinds listeners and state without
 * redrawing the QR code. On a full bind, each credential row also observes the shared acceleration
 * LiveData to recolor its title gradient.
 */
package app.credentials2

import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DiffUtil
import app.adapter.BaseListAdapter
import app.databinding.ConsentActionsBinding
import app.databinding.StatusItemBinding
import ui.extensions.dpToPx
import ui.extensions.layoutInflater
import me.id.wallet.R
import me.id.wallet.data.model.Credential
import me.id.wallet.data.model.Status
import me.id.wallet.ui.common.BindingViewHolder
import me.id.wallet.ui.common.setQrCode
import app.credentials2.CredentialListAdapter.ViewHolder.CredentialViewHolder
import app.credentials2.CredentialListAdapter.ViewHolder.HeaderViewHolder

/**
 * acceleration is handed to every credential row on a full bind, and each row keeps at most one
 * observer on it at a time.
 */
class CredentialListAdapter(private val acceleration: LiveData<FloatArray>) :
    BaseListAdapter<ListItem, CredentialListAdapter.ViewHolder<out androidx.viewbinding.ViewBinding>>(DiffCallback()) {

    /**
     * Both listeners are read at bind time and passed into the holders, so a listener set later
     * reaches a row only once that row is bound again.
     */
    private var itemAction: ((CredentialListItem, Int) -> Unit)? = null
    private var credentialClickListener: ((Credential) -> Unit)? = null

    /**
     * Position alone picks the type: row 0 is always the header and every other row is a
     * credential, matching the order submitCredentials builds.
     */
    override fun getItemViewType(position: Int): Int = when (position) {
        0 -> VIEW_TYPE_HEADER
        else -> VIEW_TYPE_CONSENT_LIST_ITEM
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder<out androidx.viewbinding.ViewBinding> = when (viewType) {
        VIEW_TYPE_CONSENT_LIST_ITEM -> {
            val binding: ConsentActionsBinding = ConsentActionsBinding.inflate(
                parent.context.layoutInflater(), parent, false
            )!!
            CredentialViewHolder(binding)
        }
        VIEW_TYPE_HEADER -> {
            val binding: StatusItemBinding = StatusItemBinding.inflate(
                parent.context.layoutInflater(), parent, false
            )
            HeaderViewHolder(binding)
        }
        else -> {
            // Only the two types returned by getItemViewType can normally reach here.
            throw IllegalStateException("View Holder type is not recognized, type = $viewType")
        }
    }

    override fun onBindViewHolder(holder: ViewHolder<out androidx.viewbinding.ViewBinding>, position: Int) {
        super.onBindViewHolder(holder, position)
        bindHolder(holder, position)
    }

    /**
     * A payload list without the refresh marker, including an empty one, falls back to a full
     * bind; the marker comes only from DiffCallback.getChangePayload.
     */
    override fun onBindViewHolder(
        holder: ViewHolder<out androidx.viewbinding.ViewBinding>,
        position: Int,
        payloads: MutableList<Any>
    ) {
        if (payloads.contains(Companion.REFRESH_ITEM_STATE_PAYLOAD)) {
            bindRefreshedState(holder, position)
        } else {
            bindHolder(holder, position)
        }
    }

    private fun bindHolder(holder: ViewHolder<out androidx.viewbinding.ViewBinding>, position: Int) {
        when (holder) {
            is HeaderViewHolder -> {
                holder.bindHeader(items[position] as HeaderListItem)
            }
            is CredentialViewHolder -> {
                holder.bindCredential(
                    items[position] as CredentialListItem,
                    itemAction,
                    credentialClickListener,
                    acceleration
                )
            }
        }
    }

    /**
     * Partial bind for a state-only change: the QR code, view model and gradient observer set by
     * the last full bind stay as they are.
     */
    private fun bindRefreshedState(holder: ViewHolder<out androidx.viewbinding.ViewBinding>, position: Int) {
        when (holder) {
            is HeaderViewHolder -> {
                // getChangePayload returns the marker only for credential rows, so a header is not
                // expected here.
                throw IllegalStateException("Not valid state")
            }
            is CredentialViewHolder -> {
                holder.bindClickListeners(
                    items[position] as CredentialListItem,
                    itemAction,
                    credentialClickListener
                )
            }
        }
    }

    fun setItemAction(listener: ((CredentialListItem, Int) -> Unit)?) {
        this@CredentialListAdapter.itemAction = listener
    }

    fun setCredentialClickListener(listener: ((Credential) -> Unit)?) {
        this@CredentialListAdapter.credentialClickListener = listener
    }

    /**
     * Null or empty input clears the list to null. Otherwise the first credential supplies the
     * header's status and text, and both must be non-null or the !! throws. For example, three
     * credentials give four items: the header at position 0 and the credentials at 1 to 3, all in
     * state NONE.
     */
    fun submitCredentials(list: List<Credential>?) {
        val data: List<ListItem>? = if (list.isNullOrEmpty()) {
            null
        } else {
            val credentialCount: Int = list.size
            val status: Status = list.first().status!!
            val statusText: String = list.first().statusText!!

            val listData: List<ListItem> = listOf<ListItem>(
                HeaderListItem(credentialCount, status, statusDisplayText = statusText)
            ) + list.map { credential ->
                CredentialListItem(
                    credential = credential,
                    state = ExpansionState.NONE
                )
            }

            listData
        }
        super.itemList = data
    }

    /**
     * Passing null matches no credential row, so every row returns to NONE.
     */
    fun selectCredential(credential: Credential?) {
        updateCredentialStates(credential, ExpansionState.SELECTED)
    }

    fun expandCredential(credential: Credential) {
        updateCredentialStates(credential, ExpansionState.EXPANDED)
    }

    /**
     * Every credential row equal to credential takes state and all others go back to NONE, so
     * selecting or expanding one row collapses the rest; the header passes through unchanged. For
     * example, with B expanded, expandCredential(C) sets C to EXPANDED and B to NONE. With no
     * list, newList is also null and nothing changes.
     */
    private fun updateCredentialStates(credential: Credential?, state: ExpansionState) {
        val newList: List<ListItem>? = itemList?.toList()?.map { item ->
            when (item) {
                is HeaderListItem -> {
                    item
                }
                is CredentialListItem -> {
                    val newItem: ExpansionState =
                        if (item.credential == credential) state else ExpansionState.NONE
                    item.copy(state = newItem)
                }
            }
        }

        // Assigning only on a real difference avoids resubmitting an identical list.
        if (itemList != newList) {
            itemList = newList
        }
    }

    sealed class ViewHolder<V : androidx.viewbinding.ViewBinding>(view: V) : BindingViewHolder<V>(view) {

        class CredentialViewHolder(private val view: ConsentActionsBinding) :
            ViewHolder<ConsentActionsBinding>(view) {

            /**
             * Computed once per holder on first use, then reused on every later bind.
             */
            private val qrSizeLazy: Lazy<Int> = lazy { 450.dpToPx() }

            private val qrSize: Int
                get() = qrSizeLazy.value

            private var accelerationObserver: Observer<FloatArray>? = null

            fun bindCredential(
                credentialListItem: CredentialListItem,
                listener: ((CredentialListItem, Int) -> Unit)?,
                clickListener: ((Credential) -> Unit)?,
                acceleration: LiveData<FloatArray>
            ) {
                val viewModel = CardGradient(credentialListItem.credential)

                binding.iconImage.setQrCode(
                    encodedData = viewModel.credential.qrString,
                    desiredSize = qrSize
                )
                binding.setViewModel(viewModel)

                // observeForever is not tied to a lifecycle, so a recycled holder must drop the
                // observer from its previous bind; otherwise earlier items' observers would also
                // keep setting this row's title background.
                accelerationObserver?.let { acceleration.removeObserver(it) }
                // Each acceleration value becomes a new title gradient built by the current item's
                // CardGradient.
                val observer = Observer<FloatArray> { degrees ->
                    binding.titleText.background = viewModel.createGradient(degrees)
                }
                accelerationObserver = observer
                acceleration.observeForever(observer)

                bindClickListeners(
                    credentialListItem,
                    listener,
                    clickListener
                )
            }

            /**
             * Also called on its own from bindRefreshedState, so it must set everything that
             * depends on the item's state.
             */
            fun bindClickListeners(
                credentialListItem: CredentialListItem,
                listener: ((CredentialListItem, Int) -> Unit)?,
                clickListener: ((Credential) -> Unit)?
            ) {
                binding.setPositiveClickListener { view ->
                    onItemClicked(listener, credentialListItem, view)
                }
                binding.setNegativeClickListener { view ->
                    onCredentialClicked(clickListener, credentialListItem, view)
                }

                binding.setDataHandler(credentialListItem.state)
                // Content is shown only in EXPANDED; SELECTED and NONE both hide it.
                binding.contentLayout.isVisible =
                    credentialListItem.state == ExpansionState.EXPANDED
            }

            private fun onItemClicked(
                listener: ((CredentialListItem, Int) -> Unit)?,
                credentialListItem: CredentialListItem,
                view: View
            ) {
                // absoluteAdapterPosition is read at click time rather than bind time, so it
                // reflects the row's current place.
                listener?.invoke(credentialListItem, absoluteAdapterPosition)
            }

            private fun onCredentialClicked(
                listener: ((Credential) -> Unit)?,
                credentialListItem: CredentialListItem,
                view: View
            ) {
                listener?.invoke(credentialListItem.credential)
            }
        }

        class HeaderViewHolder(private val view: StatusItemBinding) : ViewHolder<StatusItemBinding>(view) {
            fun bindHeader(header: HeaderListItem) {
                binding.setStatus(header.status)
                binding.setCount(header.itemCount)
            }
        }
    }

    companion object {
        /**
         * Layout ids serve as view type values, which keeps the two types distinct.
         */
        private const val VIEW_TYPE_CONSENT_LIST_ITEM: Int = R.layout.item_view_credential

        private const val VIEW_TYPE_HEADER: Int = R.layout.item_view_credential_header

        private const val REFRESH_ITEM_STATE_PAYLOAD: String = "refreshItemState"

        class DiffCallback : DiffUtil.ItemCallback<ListItem>() {
            /**
             * Compares whole items, so a change of state alone makes the contents differ.
             */
            override fun areContentsTheSame(oldItem: ListItem, newItem: ListItem): Boolean {
                return oldItem == newItem
            }

            override fun areItemsTheSame(oldItem: ListItem, newItem: ListItem): Boolean {
                return when {
                    // There is only one header, so any two headers count as the same row and
                    // areContentsTheSame catches count or status changes.
                    oldItem is HeaderListItem && newItem is HeaderListItem -> true
                    oldItem is CredentialListItem && newItem is CredentialListItem -> {
                        // Credential items match on credential type alone. A state change
                        // therefore keeps them the same item here.
                        oldItem.credential.type == newItem.credential.type
                    }
                    else -> false
                }
            }

            /**
             * Reached for rows that are the same item but have different contents; if the
             * credentials are equal, only the state changed, so the marker asks for the partial
             * bind. For example, selecting B changes its state from NONE to SELECTED with the same
             * credential and gets the marker, while a credential whose data changed gets null and
             * a full bind.
             */
            override fun getChangePayload(oldItem: ListItem, newItem: ListItem): Any? {
                return when {
                    oldItem is CredentialListItem && newItem is CredentialListItem &&
                            oldItem.credential == newItem.credential -> REFRESH_ITEM_STATE_PAYLOAD
                    else -> null
                }
            }
        }
    }
}
