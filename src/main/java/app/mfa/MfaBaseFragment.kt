/*
 * Base fragment for screens that may need an MFA sign-in. Once its view exists, it waits while
 * started for the view model's first value saying whether MFA login is required. If that value is
 * true, it runs the sign-in with the host activity. Success calls the view model's
 * onSignInSuccess, and a failed result is not handled here.
 */
package app.mfa

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.asFlow
import androidx.lifecycle.lifecycleScope
import app.event.isSuccess
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import me.id.wallet.ui.common.BindingFragment

abstract class MfaBaseFragment<V: ViewDataBinding, VM: MfaViewModel> : BindingFragment<V>() {

    protected abstract val viewModel: VM

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupViewModel()
    }

    // Starts the MFA login once the view model reports it as required
    private fun setupViewModel() = lifecycleScope.launchWhenStarted {
        // first() suspends until the LiveData emits. Any exception, including cancellation, is
        // swallowed, and no login starts.
        try {
            val mfaLoginRequired = viewModel.mfaLoginRequiredLiveData
                .asFlow()
                .first()
            if (mfaLoginRequired) {
                mfaLogin()
            }
        } catch (e: Throwable) {
            // NoOp
        }
    }

    /**
     * Protected so subclasses can start sign-in again. The host must be an AppCompatActivity or
     * the cast throws.
     */
    protected fun mfaLogin() {
        lifecycleScope.launch {
            val signInResult = viewModel.signInMfa(requireActivity() as AppCompatActivity)
            if (signInResult.isSuccess) {
                viewModel.onSignInSuccess()
            }
        }
    }

}
