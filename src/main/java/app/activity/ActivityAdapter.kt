/*
 * Shows a paged list of activities divided into time-group sections. submitPagingData wraps each
 * Activity in an Item and inserts a SectionHeader wherever the time group changes, then passes the
 * result to the paging adapter. getItemViewType turns each row into an ActivityViewType ordinal,
 * and onCreateViewHolder turns that ordinal back into a header or item holder. onBindViewHolder
 * then casts the row to match its holder.
 */
package app.activity

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.viewbinding.ViewBinding
import app.activity.ActivityAdapter.Companion.ActivityDiffCallback
import app.databinding.ActivityItemBinding3
import app.databinding.TimeGroupBinding
import ui.extensions.exhaustive
import me.id.wallet.data.model.Activity
import me.id.wallet.data.model.common.TimeGroup
import androidx.paging.PagingData
import androidx.paging.PagingDataAdapter
import androidx.paging.insertSeparators
import androidx.paging.map

class ActivityAdapter : PagingDataAdapter<ActivityItem, ActivityAdapter.BindingViewHolder<out ViewBinding>>(
    ActivityDiffCallback()
) {

    companion object {

        private class ActivityDiffCallback : DiffUtil.ItemCallback<ActivityItem>() {

            override fun areContentsTheSame(oldItem: ActivityItem, newItem: ActivityItem): Boolean =
                oldItem == newItem

            /**
             * Two rows match only when they are the same kind with equal keys: two Items need
             * equal activities, and two headers need equal time groups. An Item compared with a
             * header compares an activity with null, so the result is false.
             */
            override fun areItemsTheSame(oldItem: ActivityItem, newItem: ActivityItem): Boolean =
                (oldItem as? Item)?.activity == (newItem as? Item)?.activity &&
                    (oldItem as? SectionHeader)?.timeGroup == (newItem as? SectionHeader)?.timeGroup
        }
    }

    private fun viewTypeOf(position: Int): ActivityViewType = when (getItem(position)) {
        is SectionHeader -> ActivityViewType.HEADER
        else -> ActivityViewType.ITEM
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BindingViewHolder<out ViewDataBinding> = when (ActivityViewType.values()[viewType]) {
        ActivityViewType.HEADER -> BindingViewHolder.HeaderViewHolder(
            viewBinding = TimeGroupBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
        ActivityViewType.ITEM -> BindingViewHolder.ItemViewHolder(
            viewBinding = ActivityItemBinding3.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun onBindViewHolder(holder: BindingViewHolder<out ViewBinding>, position: Int) {
        val item = getItem(position)
        // The holder kind and the cast both come from the row at the same position, so an
        // ItemViewHolder is expected to receive an Item.
        when (holder) {
            is BindingViewHolder.ItemViewHolder -> holder.bind((item as Item).activity)
            is BindingViewHolder.HeaderViewHolder -> holder.bind((item as SectionHeader).timeGroup)
        }.exhaustive()
    }

    override fun getItemViewType(position: Int): Int = viewTypeOf(position).ordinal

    /**
     * Prepends time header separators at the beginning and in between activity items
     */
    suspend fun submitPagingData(pagingData: PagingData<Activity>) =
        submitData(
            pagingData.map { Item(activity = it) }.insertSeparators { before, after ->
                val beforeGroup = before?.activity?.timeGroupOf
                val afterGroup = after?.activity?.timeGroupOf

                // A header goes before the first row and at each change of group, but never after
                // the last row. For example, rows A, A, B become header A, A, A, header B, B.
                when {
                    (beforeGroup != afterGroup || before == null) && afterGroup != null -> SectionHeader(
                        timeGroup = afterGroup
                    )
                    else -> null
                }
            }
        )

    /**
     * It is sealed, so the when over holder kinds in onBindViewHolder names every subclass.
     */
    sealed class BindingViewHolder<V : ViewBinding>(viewBinding: V) :
        me.id.wallet.ui.common.BindingViewHolder<V>(viewBinding) {

        class ItemViewHolder(viewBinding: ActivityItemBinding3) :
            BindingViewHolder<ActivityItemBinding3>(viewBinding) {
            fun bind(activity: Activity) {
                binding.setActivity(activity)
            }
        }

        class HeaderViewHolder(viewBinding: TimeGroupBinding) :
            BindingViewHolder<TimeGroupBinding>(viewBinding) {

            fun bind(timeGroup: TimeGroup) {
                binding.setTimeGroup(timeGroup)
            }
        }
    }

}
