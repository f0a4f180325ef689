/*
 * Lists the security factors the user can still enroll, binding the view model and a set of click
 * handlers to the layout once the view is bound. Selecting a factor starts enrollment in a
 * coroutine, retry restarts the MFA login, and back navigates up. Errors from the view model
 * arrive as one-shot events and go to the common error handling, with refresh as the retry action.
 */
package me.id.wallet.ui.screens.secutityfactors

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.analytics.cardview.AnalyticsScreen
import app.databinding.SecurityFactorsBinding
import securityfactors.SecurityFactorsListener as SecurityFactorsHandlers
import kotlinx.coroutines.launch
import me.id.wallet.data.model.Factor
import app.event.observeEvent

class SecurityFactorsFragment : InjectedSecurityFactorsFragment<SecurityFactorsBinding, SecurityFactorsViewModel>() {
    override val analyticsScreen = AnalyticsScreen.SECURITY_FACTOR_LIST

    override val viewModel by viewModels<SecurityFactorsViewModel>()

    private val handlers = object : SecurityFactorsHandlers {
        // A null list, before the factors have loaded, counts as having no enrollable factors.
        override fun hasEnrollableFactors(): Boolean = viewModel.factors.value.orEmpty().isNotEmpty()

        override fun onFactorSelected(factor: Factor) {
            // The launch is tied to the fragment's lifecycle, and the view model refreshes the
            // list after enrolling.
            lifecycleScope.launch {
                viewModel.enrollFactor(requireActivity(), factor)
            }
        }

        override fun retry() {
            mfaLogin()
        }

        override fun onBackClick() {
            navigationHelper.navigateUp()
        }
    }

    override fun onViewBound() {
        binding.setViewModel(viewModel)
        binding.setPresenter(handlers)
    }

    override fun createBinding() = SecurityFactorsBinding.inflate(layoutInflater)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.errors.observeEvent(viewLifecycleOwner) { error ->
            manageCommonError(error, viewModel::refresh)
        }
    }
}
