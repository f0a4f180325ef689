package me.id.wallet.ui.screens.dashboard.menu.email.details

import app.analytics.cardview.AnalyticsScreen
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.databinding.BaseMultifactorBinding
import app.emailinfo.EmailAction
import app.emailinfo.EmailActions
import emailinfo.EmailInfoFragmentArgs
import app.emailinfo.EmailInfoViewModel
import extensions.exhaustive
import javax.inject.Inject
import me.id.wallet.R
import me.id.wallet.ui.common.showLoadingView

class EmailInfoFragment : HiltEmailInfoFragment() {

    @Inject
    lateinit var viewModelFactory: EmailInfoViewModel.Factory

    private val sharedModelDelegate by navArgs<EmailInfoFragmentArgs>()
    /**
     * The factory is built lazily on first access, after injection has set viewModelFactory. The
     * email comes from the navigation arguments.
     */
    private val viewModelDelegate: EmailInfoViewModel by viewModels {
        EmailInfoViewModel.provideFactory(viewModelFactory, sharedModelDelegate.email)
    }

    override fun createBinding() = BaseMultifactorBinding.inflate(layoutInflater)

    override val viewModel: EmailInfoViewModel
        get() = viewModelDelegate

    override fun onViewBound() {
        binding.viewModel = viewModel
        binding.clickHandler = actionHandler
    }

    override val screen = AnalyticsScreen.EMAIL_INFO

    private val actionHandler = object : EmailActions {

        // Returns to the previous screen.
        override fun isLoading() = getNavigationHelper().popBackStack()

        override fun onActionDone() = refresh()

        override fun showError() {
            // Runs deleteEmail behind the loading view. The dialog's button leaves the screen.
            showLoadingView(viewModel::deleteEmail, onEnd = {
                showSingleButtonDialog(
                    title = getString(R.string.email_info_dialog_delete_email_success_title),
                    text = getString(R.string.email_info_dialog_delete_email_success_body),
                    buttonText = getString(R.string.email_info_dialog_delete_email_success_button),
                    buttonClick = getNavigationHelper()::popBackStack)
            })
        }

        override fun onSuccess() {
            showLoadingView(viewModel::resendEmailVerification, onEnd = {
                showSingleButtonDialog(
                    title = getString(R.string.email_info_dialog_resend_email_success_title),
                    text = getString(R.string.email_info_dialog_resend_email_success_body, viewModel.selectedEmailLiveData.value?.address),
                    buttonText = getString(R.string.email_info_dialog_resend_email_success_button),
                    buttonClick = getNavigationHelper()::popBackStack)
            })
        }

        override fun onFailure() {
            showLoadingView(viewModel::makePrimary, onEnd = {
                showSingleButtonDialog(
                    title = getString(R.string.email_info_dialog_make_primary_email_success_title),
                    text = getString(R.string.email_info_dialog_make_primary_email_success_body),
                    buttonText = getString(R.string.email_info_dialog_make_primary_email_success_button),
                    buttonClick = getNavigationHelper()::popBackStack)
            })
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only a false result starts an action. The action run is picked by currentAction, and the
        // handler method for each action runs the matching view-model call, so a true result does
        // nothing here.
        viewModel.actionResult.observe(viewLifecycleOwner) { isDone ->
            if (!isDone) {
                when (viewModel.currentAction) {
                    EmailAction.MAKE_PRIMARY_EMAIL -> {
                        actionHandler.onFailure()
                    }
                    EmailAction.DELETE_EMAIL -> {
                        actionHandler.showError()
                    }
                    EmailAction.RESEND_EMAIL_VERIFICATION -> {
                        actionHandler.onSuccess()
                    }
                    null -> Unit
                }.exhaustive
            }
        }
    }
}
