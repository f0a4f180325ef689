/*
 * When alerts should show, gives the RecyclerView an OnboardingAdapter without match-parent mode
 * and adds spacing of 100 and 60 dp converted to pixels; false does nothing.
 */
package bindingadapters

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import app.decor.SpacingDecoration
import app.onboarding.OnboardingAdapter
import ui.extensions.dpToPx

object AlertRecyclerSetup {
    @JvmStatic
    @BindingAdapter("bindings_alert_entries_layout")
    fun RecyclerView.configure(shouldShowAlerts: Boolean) {
        if (shouldShowAlerts) {
            getOrCreateAdapter { OnboardingAdapter(matchParentMode = false) }
            addItemDecoration(SpacingDecoration(100.dpToPx(), 60.dpToPx()))
        }
    }
}
