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
     * Each row click maps to one navigation action; back pops the stack instead of navigating to a
     * new destination.
     */
    private val listener = object : SignInAndSecurityHandler {
        override fun onBackClick() {
            navigator.navigateUp()
        }

        override fun onEmailClick() {
            navigator.navigate(MfaNavActions.actionOne)
        }

        override fun onPasswordClick() {
            navigator.navigate(MfaNavActions.actionTwo)
        }

        override fun onPhoneClick() {
            navigator.navigate(MfaNavActions.actionThree)
        }

        override fun onFactorsClick() {
            navigator.navigate(MfaNavActions.actionFour)
        }

        override fun onLoginsClick() {
            navigator
                .navigate(MfaNavActions.actionFive)
        }

        override fun onConsentsClick() {
            navigator.navigate(MfaNavActions.actionSix)
        }
    }

    val viewModel: SignInAndSecurityViewModel by viewModels()

    override val screen: AnalyticsScreen
        get() = AnalyticsScreen.SIGN_IN_AND_SECURITY

    override fun createBinding(): SignInAndSecurityBinding {
        return SignInAndSecurityBinding.inflate(layoutInflater)
    }

    /**
     * Gives the binding its click handler and view model. viewModels() is lazy, so the view model
     * is first created here.
     */
    override fun bindContent() {
        requireBinding().handler = listener
        requireBinding().viewModel = viewModel
    }
}
