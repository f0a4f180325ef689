/*
 * Shows a dialog asking the user to rate the app, with its three action buttons wired to a view
 * model built by the activity's factory. Confirm asks the view model to rate the app, and a
 * failure produces a log entry and a toast. The secondary button opens the help center in a custom
 * tab. Cancel records a remind-me-later choice. Each path dismisses the dialog.
 */
package me.id.wallet.ui.screens.rateapp

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import app.di.AppConfig
import app.databinding.BaseActionButtonsBinding
import app.actionbuttons.ActionButtonsViewModel
import me.id.wallet.ui.common.ViewBindingFragment
import me.id.wallet.R
import me.id.wallet.ui.common.CustomTabLauncher
import me.id.wallet.ui.common.launchWhenCreated
import app.event.exceptionOrNull
import app.event.isFailure
import timber.log.Timber

class RateAppDialogFragment : ViewBindingFragment<BaseActionButtonsBinding>() {

    // The activity's (Hilt) factory builds the view model; a dialog has no component of its own.
    val viewModel by viewModels<RateAppViewModel>(factoryProducer = { requireActivity().defaultViewModelProviderFactory })

    private val handlers = object : ActionButtonsViewModel {
        override fun onConfirm() {
            // The dialog is dismissed after the suspend call returns, whether it succeeded or
            // failed. Only a failure produces the log entry and toast, using the exception's
            // message or, if that is missing, a fixed fallback text.
            launchWhenCreated {
                val result = viewModel.rateApp(requireActivity())
                dismissLoadingView()
                if (result.isFailure) {
                    Timber.e(result.exceptionOrNull(), "Error rating the app")
                    showError(result.exceptionOrNull()?.message ?: "Error rating the app")
                }
            }
        }

        override fun onSecondary() {
            dismissLoadingView()
            CustomTabLauncher.openCustomTab(requireContext(), AppConfig.helpCenterUri)
        }

        override fun onCancel() {
            launchWhenCreated {
                // The dialog closes only after the remind-me-later call has finished.
                viewModel.remindMeLater()
                dismissLoadingView()
            }
        }
    }

    /** Closes the dialog. */
    private fun dismissLoadingView() = dismiss()

    private fun showError(message: String) =
        Toast.makeText(requireContext(), message, Toast.LENGTH_LONG).show()

    override fun createBinding() = BaseActionButtonsBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.Dialog)
        // Back presses and outside taps cannot close the dialog, so the user must choose one of
        // the three buttons.
        isCancelable = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.setViewModel(handlers)
    }
}
