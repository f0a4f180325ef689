package me.id.wallet.ui.screens.preferences.defaulthomepage

import app.analytics.cardview.AnalyticsScreen
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.databinding.SelectDefaultHomePageBinding
import app.event.Resource
import app.event.isFailure
import homepage.HomePageListener
import me.id.wallet.data.model.HomePage
import kotlinx.coroutines.launch

/**
 * Fragment that lets the user select the default home page.
 *
 * @constructor Creates a [SelectDefaultHomePageFragment].
 */
class SelectDefaultHomePageFragment :
    InjectedSelectDefaultHomePageFragment<SelectDefaultHomePageBinding>() {

    /**
     * View model for this fragment.
     */
    private val viewModel: SelectDefaultHomePageViewModel by viewModels()

    /**
     * Bound to the layout as binding.handler in onViewBound.
     */
    private val handlers = object : HomePageListener {
        /**
         * @see [HomePageListener].
         */
        override fun onNavigateBack(): Boolean =
            navigationHelper.navigateUp()

        /**
         * @see [HomePageListener].
         */
        override fun onHomePageLoaded(homePage: HomePage) {
            lifecycleScope.launch {
                // On success nothing is done here. Only a failure leads to an error being shown.
                viewModel.changeHomePage(homePage).let { result ->
                    if (result.isFailure) {
                        // The cast relies on isFailure being true only for a Resource.Failure.
                        manageCommonError((result as Resource.Failure).exception)
                    }
                }
            }
        }
    }

    /**
     * Screen reported to analytics for this fragment.
     */
    override val analyticsScreen: AnalyticsScreen = AnalyticsScreen.ACCOUNT_PREFERENCES_DEFAULT_HOME_PAGE

    override fun createBinding() = SelectDefaultHomePageBinding.inflate(layoutInflater)

    override fun onViewBound() {
        // Both the handler and the view model must be set on the binding before the layout can use
        // them.
        binding.setHandler(handlers)
        binding.setViewModel(viewModel)
    }
}
