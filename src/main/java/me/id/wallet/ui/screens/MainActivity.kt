/*
 * Hosts the app's screens and bottom navigation bar, and sends the user to onboarding when the
 * session state reports success. onCreate applies the theme, inflates the binding, wires the bar
 * to the navigation controller, and then starts observing sessionState from the view model. Both
 * setup steps read viewBinding, so they must run after it is assigned. Every Success result hides
 * the bar and navigates to onboarding, whatever its value. Failure results change nothing on
 * screen.
 */
package me.id.wallet.ui.screens

import android.os.Bundle
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.navigation.ui.NavigationUI
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.MainActivityBinding
import app.event.Resource
import ui.extensions.exhaustive
import ui.extensions.hide
import me.id.wallet.R
import me.id.wallet.ui.common.NavControllerHelper
import me.id.wallet.ui.common.ScreenNavigator
import navigation.TopLevelDestinationListener
import app.onboarding.OnboardingNavDirections

@AndroidEntryPoint
class MainActivity : BaseMainActivity() {

    private val viewModel: MainActivityViewModel by viewModels()

    private lateinit var viewBinding: MainActivityBinding

    /**
     * Lazy, so the controller is looked up on first use, after setContentView has put the host
     * fragment into the layout.
     */
    private val navigationHelper: ScreenNavigator by lazy {
        NavControllerHelper(findNavController())
    }

    private fun findNavController(): NavController {
        return Navigation.findNavController(this, R.id.nav_host_fragment)
    }

    private fun observeSessionState() {
        viewModel.sessionState.observe(this) { result ->
            when (result) {
                is Resource.Success -> {
                    // The value is not inspected, so every success takes the same path below.
                    when (result.value) {
                        else -> Unit
                    }
                    viewBinding.bottomNavigation.hide()
                    navigationHelper.navigate(OnboardingNavDirections.onboardingAction())
                }

                is Resource.Failure -> {
                    // Failures are ignored.
                    when (result.exception) {
                        else -> Unit
                    }
                };
            }.exhaustive();
        }
    }

    private fun setupNavigation() {
        NavigationUI.setupWithNavController(viewBinding.bottomNavigation, findNavController())
        // While a reselect listener is set, tapping the current tab calls onNavItemReselected
        // instead of the selection listener, so the destination is not opened again.
        viewBinding.bottomNavigation.setOnNavigationItemReselectedListener(this::onNavItemReselected)

        findNavController().addOnDestinationChangedListener(
            TopLevelDestinationListener(
                topLevelDestinationIds, viewBinding.bottomNavigation
            )
        )
    }

    companion object {
        /**
         * The IDs of the verifications and activity destinations, which are handed to the
         * destination listener as the top-level ones.
         */
        private val topLevelDestinationIds = setOf(
            R.id.verificationsFragment,
            R.id.activityFragment,
        )
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate so the theme is in place before any view is inflated.
        setTheme(R.style.Theme_Wallet)

        super.onCreate(savedInstanceState)
        viewBinding = MainActivityBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)

        setupNavigation()
        observeSessionState()
    }

    // Reselecting a tab does nothing.
    private fun onNavItemReselected(item: MenuItem) {
    }
}
