/*
 * Shows the details of one email, passed in as a navigation argument, and lets the user delete it,
 * resend its verification or make it primary. The view model is built lazily from that email, and
 * the binding gets both the view model and a click handler. Each action button runs a view model
 * call inside a loading view; on success a one-button dialog appears, and its button pops the back
 * stack. When the view model's MFA login live data emits false, the fragment calls the handler for
 * the action stored in currentAction again.
 */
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
import ui.extensions.exhaustive
import javax.inject.Inject
import me.id.wallet.R

class EmailInfoFragment : HiltEmailInfoFragment() {

    @Inject
    lateinit var viewModelFactory: EmailInfoViewModel.AssistedFactory

    private val sharedModelDelegate by navArgs<EmailInfoFragmentArgs>()
    /**
     * Built on first access, so viewModelFactory must already be injected and the navigation
     * arguments present by the time viewModel is first read.
     */
    private val viewModelDelegate: EmailInfoViewModel by viewModels {
        EmailInfoViewModel.create(viewModelFactory, sharedModelDelegate.email)
    }

    override fun createBinding() = BaseMultifactorBinding.inflate(layoutInflater)

    override val viewModel: EmailInfoViewModel
        get() = viewModelDelegate

    /**
     * actionHandler is a property set when the fragment is constructed, so it is non-null by the
     * time the binding receives it here.
     */
    override fun onViewBound() {
        binding.setViewModel(viewModel)
        binding.setClickHandler(actionHandler)
    }

    override val screen = AnalyticsScreen.EMAIL_INFO

    private val actionHandler = object : EmailActions {

        override fun onNavigateBack() = navigationHelper.popBackStack()

        // Retrying starts the MFA login again rather than repeating the last action; that action
        // is handled by the observer in onViewCreated.
        override fun retry() = mfaLogin()

        override fun deleteEmail() {
            executeActionInLoadingView(viewModel::deleteEmail, successCallback = {
                showSingleButtonDialog(
                    title = getString(R.string.email_info_dialog_delete_email_success_title),
                    message = getString(R.string.email_info_dialog_delete_email_success_body),
                    buttonText = getString(R.string.email_info_dialog_delete_email_success_button),
                    callback = navigationHelper::popBackStack)
            })
        }

        override fun resendVerification() {
            executeActionInLoadingView(viewModel::resendEmailVerification, successCallback = {
                showSingleButtonDialog(
                    title = getString(R.string.email_info_dialog_resend_email_success_title),
                    message = getString(R.string.email_info_dialog_resend_email_success_body, viewModel.selectedEmailLiveData.value?.address),
                    buttonText = getString(R.string.email_info_dialog_resend_email_success_button),
                    callback = navigationHelper::popBackStack)
            })
        }

        override fun makePrimary() {
            executeActionInLoadingView(viewModel::makePrimary, successCallback = {
                showSingleButtonDialog(
                    title = getString(R.string.email_info_dialog_make_primary_email_success_title),
                    message = getString(R.string.email_info_dialog_make_primary_email_success_body),
                    buttonText = getString(R.string.email_info_dialog_make_primary_email_success_button),
                    callback = navigationHelper::popBackStack)
            })
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to viewLifecycleOwner, so the observer is removed when the view is destroyed and
        // added again when it is recreated.
        viewModel.mfaLoginRequiredLiveData.observe(viewLifecycleOwner) { isDone ->
            if (!isDone) {
                // A null currentAction means there is nothing to repeat. Calling exhaustive()
                // makes the when an expression, so a new EmailAction value fails to compile until
                // it gets a branch.
                when (viewModel.currentAction) {
                    EmailAction.MAKE_PRIMARY_EMAIL -> {
                        actionHandler.makePrimary()
                    }
                    EmailAction.DELETE_EMAIL -> {
                        actionHandler.deleteEmail()
                    }
                    EmailAction.RESEND_EMAIL_VERIFICATION -> {
                        actionHandler.resendVerification()
                    }
                    null -> Unit
                }.exhaustive()
            }
        }
    }
}
