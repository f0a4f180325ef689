/*
 * Lets the user pick a credential to add and reacts to the outcome. onViewBound hands the view
 * model and a handler to the layout binding, which then drives both the list and the clicks. A
 * selection runs the suspend add on the lifecycle scope, then navigates to the success destination
 * or passes the exception to the common error handling.
 */
package me.id.wallet.ui.screens.addid

import addid.AddIdHandler
import addid.AddIdSuccessDestination
import app.analytics.cardview.AnalyticsScreen
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.databinding.AddIdBinding
import kotlinx.coroutines.launch
import me.id.wallet.data.model.Credential
import app.event.exceptionOrNull
import app.event.isSuccess

internal class AddIdFragment :
    AddIdFragmentBase<AddIdBinding>() {

    // region Dependencies

    private val viewModel by viewModels<AddIdVIewModel>()

    override val analyticsScreen: AnalyticsScreen = AnalyticsScreen.ID_ADD

    // endregion Dependencies

    // region view model

    override fun onViewBound() {
        binding.setViewModel(viewModel)
        binding.setHandler(handlers)
    }

    // endregion view model

    // region Presenter

    private val handlers = object : AddIdHandler {

        override fun onBackClicked() {
            navigationHelper.navigateBack()
        }

        override fun onCredentialSelected(credential: Credential) {
            // The coroutine is tied to the fragment lifecycle, so the add and any navigation after
            // it are cancelled once the fragment is destroyed.
            lifecycleScope.launch {
                val result = viewModel.addCredential(requireActivity(), credential)
                if (result.isSuccess) {
                    navigationHelper.navigate(AddIdSuccessDestination.directions())
                } else {
                    manageCommonError(result.exceptionOrNull()!!)
                }
            }
        }
    }

    // endregion Presenter

    override fun createBinding(): AddIdBinding {
        return AddIdBinding.inflate(layoutInflater)
    }
}
