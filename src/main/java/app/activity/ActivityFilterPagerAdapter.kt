/*
 * Supplies one tab page per filter type, each page an ActivityFilterTabFragment built for the
 * filter at that position.
 */
package app.activity

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import me.id.wallet.data.model.service.ActivityFilterType

class ActivityFilterPagerAdapter(
    private val filters: List<ActivityFilterType>,
    fragment: Fragment
): FragmentStateAdapter(fragment) {
    override fun createFragment(position: Int): Fragment {
        // Positions run from zero to filters.size minus one.
        return ActivityFilterTabFragment.newInstance(filters[position])
    }

    override fun getItemCount(): Int {
        return filters.size
    }
}
