package app.emails

import adapters.ItemAdapter
import adapters.ItemViewType
import androidx.recyclerview.widget.RecyclerView
import me.id.wallet.data.model.Email

/** The user's email addresses, one item_view_email row each. */
class EmailAdapter : ItemAdapter<Email, RecyclerView.ViewHolder>(ItemViewType.EMAIL_ITEM)
