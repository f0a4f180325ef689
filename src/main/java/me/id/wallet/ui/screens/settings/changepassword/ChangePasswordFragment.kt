/*
 * Drives the change-password screen: the layout binding receives both the view model and a
 * presenter object whose callbacks push each edited field into the view model. Submitting launches
 * the view model's change call in the fragment's lifecycle scope, wrapped in showLoadingView, then
 * turns the returned Result into a dialog. Success offers a dialog whose button navigates up,
 * validation failures show an error dialog, MFA failures show nothing, and anything else goes to
 * the shared error handling.
 */
package me.id.wallet.ui.screens.settings.changepassword

import app.analytics.cardview.AnalyticsScreen
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ChangePasswordBinding
import me.id.wallet.R
import me.id.wallet.device.exceptions.ApiValidationException
import me.id.wallet.device.exceptions.MfaAuthSdkException
import changepassword.ChangePasswordPresenter
import app.event.Result
import app.event.exceptionOrNull
import app.event.isSuccess
import app.values.hasNonBlankValue
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ChangePasswordFragment : InjectedChangePasswordFragment<ChangePasswordBinding, ChangePasswordViewModel>() {

    override val viewModel by viewModels<ChangePasswordViewModel>()
    override val analyticsScreen: AnalyticsScreen =
        AnalyticsScreen.ACCOUNT_PREFERENCES_CHANGE_PASSWORD

    override fun createBinding(): ChangePasswordBinding = ChangePasswordBinding.inflate(layoutInflater)

    /**
     * Both binding variables are set here so layout expressions can read view-model state and call
     * back into handlers; handlers already exists because property initializers run at
     * construction.
     */
    override fun onViewBound() {
        binding.setViewModel(viewModel)
        binding.setPresenter(handlers)
    }

    private val handlers = object : ChangePasswordPresenter {

        // Each text callback converts the CharSequence to a String before storing, so the view
        // model holds immutable copies rather than the live editable text.
        override fun onCurrentPasswordChanged(password: CharSequence) {
            viewModel.setCurrentPassword(password.toString())
        }

        override fun onNewPasswordChanged(password: CharSequence) {
            viewModel.setNewPassword(password.toString())
        }

        override fun onConfirmationPasswordChanged(password: CharSequence) {
            viewModel.setConfirmationPassword(password.toString())
        }

        override fun goBack() {
            navigationHelper.navigateUp()
        }

        override fun dismissKeyboard() {
            hideKeyboard()
        }

        override fun retry() = mfaLogin()

        override fun changePassword() {
            // The coroutine is tied to the fragment lifecycle, so a submission still running when
            // the view is destroyed is cancelled before any dialog is shown.
            lifecycleScope.launch {
                showLoadingView {
                    viewModel.changePassword()
                }.showResultDialog()
            }
        }
    }

    /**
     * Maps a finished change attempt to UI feedback; the branches are checked in order, so success
     * is tested before any exception type.
     */
    private fun Result<Unit>.showResultDialog() {
        when {
            isSuccess -> {
                showSingleButtonDialog(
                    getString(R.string.change_password_dialog_success_title),
                    getString(R.string.change_password_dialog_success_body),
                    getString(R.string.change_password_dialog_success_button),
                    handlers::goBack,
                )
            }
            exceptionOrNull() is MfaAuthSdkException -> {
                // MFA errors get no dialog here
            }
            exceptionOrNull() is ApiValidationException -> {
                // The exception is cast again here because a when condition without a subject does
                // not smart-cast the result of exceptionOrNull.
                val errors = (exceptionOrNull() as ApiValidationException).errors
                val errorMessage = if (errors.hasNonBlankValue()) {
                    // Takes the first non-null strValue among the errors as the dialog body; when
                    // no error carries a non-blank value, the generic error text is used instead.
                    errors.mapNotNull { it.strValue }.first()
                } else {
                    getString(R.string.change_password_dialog_error_body)
                }
                showSingleButtonDialog(
                    getString(R.string.change_password_dialog_error_title),
                    errorMessage,
                    getString(R.string.change_password_dialog_error_button)
                )
            }
            else -> manageCommonError(exceptionOrNull()!!)
        }
    }
}
