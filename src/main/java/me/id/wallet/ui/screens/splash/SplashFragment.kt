package me.id.wallet.ui.screens.splash

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.analytics.cardview.AnalyticsScreen
import app.onboarding.OnboardingNavDirections
import dagger.hilt.android.AndroidEntryPoint
import me.id.wallet.R
import me.id.wallet.ui.common.BaseFragment

/**
 * The start destination: shown until the session is known, then onboarding takes over (it signs
 * the user in, or goes on to the dashboard when the user already is).
 */
@AndroidEntryPoint
class SplashFragment : BaseFragment() {

    private val viewModel: SplashFragmentViewModel by viewModels()

    override val analyticsScreen = AnalyticsScreen.SPLASH

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_splash, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.sessionState.observe(viewLifecycleOwner) {
            // Only the first result counts; by the next one the splash screen is gone.
            if (findNavController().currentDestination?.id == R.id.splashFragment) {
                navigationHelper.navigate(OnboardingNavDirections.onboardingAction())
            }
        }
    }
}
