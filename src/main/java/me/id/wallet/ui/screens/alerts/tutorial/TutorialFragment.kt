/*
 * Shows the alert tutorial screen, an app-bar-only layout whose back handler navigates up only
 * while the navigation helper reports that it can navigate.
 */
package me.id.wallet.ui.screens.alerts.tutorial

import app.analytics.cardview.AnalyticsScreen
import app.databinding.AppBarOnlyBinding
import me.id.wallet.ui.common.BindingFragment
import presenter.BackHandler

class TutorialFragment : BindingFragment<AppBarOnlyBinding>() {
    private val screenType = AnalyticsScreen.ALERT_TUTORIAL
    override val analyticsScreen: AnalyticsScreen
        get() = screenType

    /**
     * The getter runs on every access, so the enabled state matches the navigation helper at the
     * moment of the click.
     */
    private val backHandler = object : BackHandler {
        override val isBackEnabled: Boolean
            get() = navigationHelper.canNavigate()

        override fun onBackClick() {
            if (isBackEnabled) navigationHelper.navigateUp()
        }
    }

    override fun createBinding(): AppBarOnlyBinding {
        return AppBarOnlyBinding.inflate(layoutInflater)!!
    }

    override fun onViewBound() {
        binding.setItem(backHandler)
    }
}
