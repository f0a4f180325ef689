package me.id.wallet.ui.screens.settings.closeaccount

import androidx.databinding.ViewDataBinding
import app.event.Result
import app.mfa.MfaBaseFragment
import app.mfa.MfaViewModel
import com.afollestad.materialdialogs.MaterialDialog
import me.id.wallet.R

/**
 * A data-bound screen with a view model that may ask for the multi-factor step-up:
 * [inflateBinding] builds the binding and [bindViewState] gives it its variables.
 */
abstract class BaseMvvmFragment<B : ViewDataBinding, VM : MfaViewModel> : MfaBaseFragment<B, VM>() {
    protected abstract fun inflateBinding(): B

    protected abstract fun bindViewState()

    override fun createBinding(): B = inflateBinding()

    override fun onViewBound() = bindViewState()

    /** Whether the screen can act now: not while a multi-factor sign-in is pending. */
    class UiState(private val mfaRequired: Boolean) {
        fun isValid() = !mfaRequired
    }

    protected fun getUiState() = UiState(viewModel.mfaLoginRequiredLiveData.value == true)

    /** Asks the user to confirm; [onConfirmed] runs only if they do. */
    protected fun startConfirmation(onConfirmed: () -> Unit) {
        MaterialDialog(requireContext()).show {
            title(R.string.close_account_confirm_title)
            message(R.string.close_account_confirm_message)
            positiveButton(R.string.close_account_confirm_button) { onConfirmed() }
            negativeButton(android.R.string.cancel)
        }
    }

    /** Runs [action] behind the loading view; [onSuccess] gets its value, a failure the common error. */
    protected fun <T> showLoadingView(action: suspend () -> Result<T>, onSuccess: (T) -> Unit) {
        executeActionInLoadingView(action = action, successCallback = onSuccess)
    }
}
