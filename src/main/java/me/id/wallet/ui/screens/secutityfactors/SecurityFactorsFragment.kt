package me.id.wallet.ui.screens.secutityfactors

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.analytics.cardview.AnalyticsScreen
import app.databinding.SecurityFactorsBinding
import me.id.wallet.ui.screens.secutityfactors.SecurityFactorsHandlers
import me.id.wallet.data.model.Factor
import util.observeEvent

class SecurityFactorsFragment : InjectedSecurityFactorsFragment() {
    override val analyticsScreen = AnalyticsScreen.SECURITY_FACTOR_LIST

    override val viewModel by viewModels<SecurityFactorsViewModel>()

    private val handlers = object : SecurityFactorsHandlers {
        override fun hasEnrollableFactors(): Boolean = uiState.isEnrollable()

        override fun enrollFactor(factor: Factor) {
            lifecycleScope.b {
                // requireActivity throws if the fragment is no longer attached when this runs.
                viewModel.enrollFactor(requireActivity(), factor)
            }
        }

        override fun onRetry() {
            retry()
        }
    }

    override fun setupBinding() {
        binding.viewModel = viewModel
        binding.presenter = handlers
    }

    override fun createBinding() = SecurityFactorsBinding.inflate(layoutInflater)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to viewLifecycleOwner so the observer goes away with the view. The retry action
        // offered with each error calls refresh.
        viewModel.errors.observeEvent(viewLifecycleOwner) { error ->
            showError(error, viewModel::refresh)
        }
    }
}
