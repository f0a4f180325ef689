/*
 * Shows a paged activity list for one filter type, which it reads back from its fragment
 * arguments. On view creation it attaches the adapter with a load-state listener that toggles an
 * empty message, then collects paging data for the lifetime of the view. The listener is removed
 * again when the view is destroyed.
 */
package app.activity

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import app.analytics.cardview.AnalyticsScreen
import app.databinding.ListFragmentBinding
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import me.id.wallet.data.model.service.ActivityFilterType
import me.id.wallet.ui.screens.activity.ActivityViewModel
import me.id.wallet.ui.screens.activity.BaseActivityFragment
import ui.extensions.hide
import ui.extensions.show

class ActivityFilterTabFragment: BaseActivityFragment<ListFragmentBinding>() {

    /**
     * The filter is stored as the enum ordinal, so the order of ActivityFilterType values must
     * stay the same as when the argument was written.
     */
    private val filterType: ActivityFilterType
        get() = ActivityFilterType.values()[requireArguments().getInt("FILTER_TYPE_KEY")]

    override fun createBinding(): ListFragmentBinding {
        return ListFragmentBinding.inflate(layoutInflater)
    }

    override val analyticsScreen: AnalyticsScreen?
        get() = null

    private val activityViewModel: ActivityViewModel by activityViewModels()

    private val listAdapter = ActivityAdapter()

    private var loadStateListener: ((CombinedLoadStates) -> Unit)? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupLoadStates()
        observeViewModel()
    }

    override fun onDestroyView() {
        // The adapter field outlives the view, so the listener, which touches the binding, is
        // removed here.
        loadStateListener?.let { listAdapter.removeLoadStateListener(it) }
        loadStateListener = null
        super.onDestroyView()
    }

    private fun setupLoadStates() {
                binding.recyclerView.adapter = listAdapter
        // The empty text shows only once the refresh has finished, no more pages can be appended
        // and the adapter holds no items; while loading or after a refresh error, the list is
        // shown instead.
        val listener: (CombinedLoadStates) -> Unit = { loadStates ->
            // Only show if the source is currently empty
            if (
                loadStates.source.refresh is LoadState.NotLoading
                && loadStates.append.endOfPaginationReached
                && listAdapter.itemCount < 1
            ) {
                binding.recyclerView.hide()
                binding.emptyText.show()
            } else {
                binding.recyclerView.show()
                binding.emptyText.hide()
            }
        }
        loadStateListener = listener
        listAdapter.addLoadStateListener(listener)
    }

    private fun observeViewModel() = viewLifecycleOwner.lifecycleScope.launch {
        // collectLatest drops an unfinished submission when a newer PagingData arrives.
        activityViewModel.getActivitiesFor(filterType)
            .collectLatest { activities -> listAdapter.submitPagingData(activities) }
    }

    companion object {
        fun newInstance(filter: ActivityFilterType) = ActivityFilterTabFragment().apply {
            arguments = bundleOf("FILTER_TYPE_KEY" to filter.ordinal)
        }
    }
}
