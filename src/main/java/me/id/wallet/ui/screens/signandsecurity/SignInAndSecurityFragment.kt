/*
 * Shows the sign-in and security screen. It inflates a data-binding layout and hands that layout a
 * click handler and the view model. Each click becomes a navigation step through navigationHelper,
 * and screen analytics tag the screen as SIGN_IN_AND_SECURITY.
 */
package me.id.wallet.ui.screens.signandsecurity

import androidx.fragment.app.viewModels
import app.analytics.cardview.AnalyticsScreen
import app.databinding.SignInAndSecurityBinding
import app.mfa.MfaNavActions
import app.mfa.SignInAndSecurityHandler

/**
 * Sign in and security screen fragment.
 */
class SignInAndSecurityFragment :
    BaseScreenFragment<SignInAndSecurityBinding>() {

    /**
     * Every click except back navigates with one fixed MfaNavActions action, and the six actions
     * are distinct; back pops the stack with navigateUp instead.
     */
    private val listener = object : SignInAndSecurityHandler {
        override fun onBackClick() {
            navigationHelper.navigateUp()
        }

        override fun onEmailClick() {
            navigationHelper.navigate(MfaNavActions.actionOne)
        }

        override fun onPasswordClick() {
            navigationHelper.navigate(MfaNavActions.actionTwo)
        }

        override fun onPhoneClick() {
            navigationHelper.navigate(MfaNavActions.actionThree)
        }

        override fun onFactorsClick() {
            navigationHelper.navigate(MfaNavActions.actionFour)
        }

        override fun onLoginsClick() {
            navigationHelper
                .navigate(MfaNavActions.actionFive)
        }

        override fun onConsentsClick() {
            navigationHelper.navigate(MfaNavActions.actionSix)
        }
    }

    val viewModel: SignInAndSecurityViewModel by viewModels()

    override val screen: AnalyticsScreen
        get() = AnalyticsScreen.SIGN_IN_AND_SECURITY

    override fun createBinding(): SignInAndSecurityBinding {
        return SignInAndSecurityBinding.inflate(layoutInflater)
    }

    /**
     * Runs once the binding exists, since requireBinding is used. This gives the layout both the
     * click handler and the view model's LiveData summaries.
     */
    override fun bindContent() {
        requireBinding().setHandler(listener)
        requireBinding().setViewModel(viewModel)
    }
}
