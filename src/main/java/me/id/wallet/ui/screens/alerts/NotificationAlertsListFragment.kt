/*
 * Shows the alert list and binds a presenter that handles its actions. The view model supplies the
 * alerts, and the presenter gives back navigation, a listener that dismisses an alert through the
 * view model, and a listener that opens the tutorial screen for tutorial alerts only.
 */
package me.id.wallet.ui.screens.alerts

import alerts.AlertTutorialDestination
import alerts.AlertsPresenter
import app.analytics.cardview.AnalyticsScreen
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import bindingadapters.AlertListener
import bindingadapters.LocalAlertListener
import app.databinding.BaseNotificationAlertsBinding
import kotlinx.coroutines.launch
import me.id.wallet.data.model.LocalAlertType

internal class NotificationAlertsListFragment :
    NotificationAlertsListFragmentBase<BaseNotificationAlertsBinding>() {

    // region Dependencies

    private val viewModel by viewModels<NotificationAlertsListViewModel>()
    override val analyticsScreen: AnalyticsScreen = AnalyticsScreen.ALERT_LIST
    // endregion Dependencies

    // region view model

    override fun onViewBound() {
        binding.setViewModel(viewModel)
        binding.setClickHandler(handlers)
    }

    // endregion view model

    // region Presenter

    private val handlers = object : AlertsPresenter {

        // Passes on navigateUp's result, which reports whether navigation took place.
        override fun onNavigateBack(): Boolean {
            return navigationHelper.navigateUp()
        }

        override fun dismissAction(): LocalAlertListener {
            return LocalAlertListener { localAlert ->
                lifecycleScope.launch {
                    viewModel.dismissAlert(localAlert)
                }
            }
        }

        override fun tutorialAction(): AlertListener {
            return AlertListener { localAlert ->
                when (localAlert.type) {
                    LocalAlertType.TUTORIAL -> navigationHelper.navigate(AlertTutorialDestination.directions())
                    else -> return@AlertListener
                }
            }
        }
    }

    // endregion Presenter

    override fun createBinding(): BaseNotificationAlertsBinding {
        return BaseNotificationAlertsBinding.inflate(layoutInflater)
    }
}
