/*
 * Shows activity entries in a tabbed pager with one page per ActivityFilterType, plus a
 * bottom-sheet picker for the time range. The view model is scoped to the host activity, so it and
 * the chosen time group outlive this fragment. onViewBound hands the view model and the presenter
 * to the binding. onViewCreated builds the tabs after calling super.
 */
package me.id.wallet.ui.screens.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import app.analytics.cardview.AnalyticsScreen
import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.afollestad.materialdialogs.list.listItems
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ActivityBinding
import ui.extensions.applyTitleStyle
import app.activity.ActivityPresenter
import app.activity.ActivityFilterPagerAdapter
import app.timegroups.timeGroupToTextRes
import me.id.wallet.R
import me.id.wallet.data.model.common.TimeGroup
import me.id.wallet.data.model.service.ActivityFilterType

@AndroidEntryPoint
class ActivityFragment : HiltActivityFragment<ActivityBinding>() {
    private val viewModel: ActivityViewModel by activityViewModels()

    override val analyticsScreen = AnalyticsScreen.ACTIVITIES

    override fun onViewBound() {
        binding.setViewModel(viewModel)
        binding.setPresenter(filterListener)
    }

    //position of each tab
    private fun getPosition(filter: ActivityFilterType): Int {
        // Only the relative order matters: sortedBy uses these values as keys, and a tab's index
        // is its index in the sorted list, giving ALL, SIGN_IN, CONNECT, DISCONNECT,
        // VERIFICATIONS.
        return when (filter) {
            ActivityFilterType.ALL -> 0
            ActivityFilterType.CONNECT -> 2
            ActivityFilterType.DISCONNECT -> 3
            ActivityFilterType.SIGN_IN -> 1
            ActivityFilterType.VERIFICATIONS -> 4
        }
    }

    //label of each tab
    private fun getTitleLabel(filter: ActivityFilterType): Int {
        return when (filter) {
            ActivityFilterType.ALL -> R.string.activity
            ActivityFilterType.CONNECT -> R.string.connect_with_me
            ActivityFilterType.DISCONNECT -> R.string.disconnect_from_me
            ActivityFilterType.SIGN_IN -> R.string.id_sign_in_with_id
            ActivityFilterType.VERIFICATIONS -> R.string.id_verifications_title
        }
    }

    private fun setupTabs() {
        // store the sorted list so we avoid sorting twice (Pager and Mediator)
        val filterList = ActivityFilterType.values().sortedBy { getPosition(it) }

        binding.viewPager.adapter = ActivityFilterPagerAdapter(filterList, this)

        // attach runs after the adapter is set, because TabLayoutMediator throws if the ViewPager2
        // has no adapter yet.
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.text = getString(getTitleLabel(filterList[position]))
        }.attach()
    }

    /**
     * Presenter bound to the layout. It handles the back and time-filter clicks.
     */
    private val filterListener = object : ActivityPresenter {
        override fun onBackClicked() {
            navigationHelper.navigateUp()
        }

        // The dialog returned by show is not used, so the check-result warning is suppressed.
        @SuppressLint("CheckResult")
        override fun onTimeGroupClicked() {
            val context = requireContext()
            MaterialDialog(context, BottomSheet(LayoutMode.WRAP_CONTENT)).show {
                applyTitleStyle()
                title(R.string.activity_time_filter_dialog_title)
                // Labels and selection both use TimeGroup.values() in declaration order, so the
                // tapped index maps back to the matching entry: index 0 picks the first TimeGroup.
                listItems(items = TimeGroup.values().map { it.timeGroupToTextRes() }.map { getString(it) }) { _, index, _ ->
                    viewModel.setTimeGroup(TimeGroup.values()[index])
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupTabs()
    }

    override fun createBinding(): ActivityBinding {
        return ActivityBinding.inflate(layoutInflater)
    }
}
