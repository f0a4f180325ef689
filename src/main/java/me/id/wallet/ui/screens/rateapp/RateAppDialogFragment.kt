package me.id.wallet.ui.screens.rateapp

import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import app.di.AppConfig
import app.databinding.BaseActionButtonsBinding
import dialog.ActionButtonsViewModel
import me.id.wallet.ui.common.BindingFragment
import me.id.wallet.R
import me.id.wallet.ui.common.CustomTabLauncher
import me.id.wallet.ui.common.launchWhenCreated
import rc.a_2
import app.event.exceptionOrNull
import app.event.isFailure

class RateAppDialogFragment : BindingFragment<BaseActionButtonsBinding>() {

    val viewModel by viewModels<RateAppViewModel>()

    private val handlers = object : ActionButtonsViewModel {
        override fun rateNow() {
            launchWhenCreated {
                // rateApp gets the activity for this call only, so the view model never holds it.
                val result = viewModel.rateApp(requireActivity())
                // The loading view is dismissed whether rating succeeded or failed, and before any
                // error shows.
                dismissLoadingView()
                if (result.isFailure) {
                    a_2.h(result.exceptionOrNull(), "Error rating the app")
                    // Falls back to fixed text when the error is null or carries no message.
                    showError(result.exceptionOrNull()?.message ?: "Error rating the app")
                }
            }
        }

        override fun onOpenStore() {
            dismissLoadingView()
            CustomTabLauncher.openCustomTab(requireContext(), AppConfig.getHelpCenterUri())
        }

        override fun remindMeLater() {
            launchWhenCreated {
                viewModel.remindMeLater()
                dismissLoadingView()
            }
        }
    }

    override fun createBinding() = BaseActionButtonsBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.Dialog)
        o(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Handlers are bound here because the binding exists only once the view is created.
        binding.viewModel = handlers
    }
}
