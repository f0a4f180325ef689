/*
 * Hosts the home dashboard. It binds HomeViewModel and a handler object to the layout, loads data
 * when the view is created, and listens for error and rate-app events. Most handler callbacks
 * navigate through getNavigator() to a NavigationActions destination. The two alert callbacks
 * behave differently: one dismisses the alert through the view model in a coroutine, the other
 * opens the alert's URL in a custom tab. Errors go to manageCommonError, with viewModel::refresh
 * passed as the retry.
 */
package me.id.wallet.ui.screens.dashboard.home

import app.analytics.cardview.AnalyticsScreen
import android.os.Bundle
import android.view.View
import androidx.core.net.toUri
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.HomeBinding
import app.event.observeEvent
import app.navigation.HomeHandler
import app.navigation.NavigationActions
import me.id.wallet.data.model.Alert
import me.id.wallet.ui.common.CustomTabLauncher

/**
 * Renders the Home page of the app
 */
@AndroidEntryPoint
internal class HomeFragment : HiltHomeFragment() {

    /**
     * View models
     */
    val viewModel: HomeViewModel by viewModels()

    /**
     * Page properties
     */
    private val screen = AnalyticsScreen.HOME

    /**
     * A single object serves every click on the screen. It reads viewModel and getNavigator() only
     * when a callback fires.
     */
    private val handlers = object : HomeHandler {
        override fun onProfileClicked() {
            getNavigator().navigate(NavigationActions.openProfile())
        }

        override fun onAlertsClicked() {
            getNavigator().navigate(NavigationActions.openAlerts())
        }

        override fun onSettingsClicked() {
            getNavigator().navigate(NavigationActions.openSettings())
        }

        override fun onHelpClicked() {
            getNavigator().navigate(NavigationActions.openHelp())
        }

        override fun onSecurityClicked() {
            getNavigator().navigate(NavigationActions.openSecurity())
        }

        override fun onActivitiesClicked() {
            getNavigator().navigate(NavigationActions.openActivities())
        }

        // lifecycleScope belongs to the fragment, so a dismissal still running when the fragment
        // is destroyed is cancelled along with it.
        override fun dismissAlert(alert: Alert) {
            // The view model call runs inside the block passed to lifecycleScope.launch.
            lifecycleScope.launch { viewModel.dismissAlert(alert) }
        }

        override fun onCredentialsClicked() {
            getNavigator().navigate(NavigationActions.openCredentials())
        }

        // toUri parses the alert's url string as it is. requireContext() throws if the fragment is
        // no longer attached when the click arrives.
        override fun onAlertClicked(alert: Alert) {
            CustomTabLauncher.openCustomTab(requireContext(), alert.url.toUri())
        }
    }

    /**
     * The layout reads both the view model and the handler, so both are set as soon as the binding
     * is available.
     */
    override fun onViewBound() {
        binding.setViewModel(viewModel)
        binding.setHandler(handlers)
    }

    override fun createBinding() = HomeBinding.inflate(layoutInflater)

    /**
     * Always returns the fixed HOME value held in screen.
     */
    override val analyticsScreen: AnalyticsScreen
        get() = screen

    /**
     * Data loading
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // loadData runs each time a view is created, so coming back to this screen with a new view
        // loads the data again.
        viewModel.loadData()

        // Both observers use viewLifecycleOwner. They stop with the view and are registered anew
        // for each new view, so no duplicates pile up across recreations.
        observeErrors()
        observeRateApp()
    }

    /**
     * Data validation and error handling
     */
    private fun observeErrors() {
        viewModel.errors.observeEvent(viewLifecycleOwner) {
            // Each error goes to the shared handler together with viewModel::refresh, so the
            // handler can re-run the refresh.
            manageCommonError(it, viewModel::refresh)
        }
    }

    /**
     * Opens the rate-app screen when the view model asks for it.
     */
    private fun observeRateApp() {
        // A false value does nothing; only true navigates to the rate-app destination.
        viewModel.shouldShowRateApp.observeEvent(viewLifecycleOwner) { rateApp ->
            if (rateApp) getNavigator().navigate(NavigationActions.rateApp())
        }
    }
}
