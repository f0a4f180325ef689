package adapters

import androidx.recyclerview.widget.RecyclerView
import me.id.wallet.ui.common.CommonViewModel

/**
 * The rows of bullet texts (a consent's shared properties), one CommonViewModel label each.
 */
class BulletAdapter<T : CommonViewModel>(viewType: ItemViewType) : ItemAdapter<T, RecyclerView.ViewHolder>(viewType)
