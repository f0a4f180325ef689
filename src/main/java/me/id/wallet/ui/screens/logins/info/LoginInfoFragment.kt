/*
 * Shows one login, taken from the navigation arguments, and lets the user delete it. The view
 * model is built by an assisted factory that gets that login. Deleting runs inside a loading view.
 * On success, a dialog names the deleted login, and its single button pops the back stack.
 */
package me.id.wallet.ui.screens.logins.info

import app.analytics.cardview.AnalyticsScreen
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.AppBarImageBinding
import javax.inject.Inject
import login2.LoginCallback
import login2.LoginInfoFragmentArgs
import login2.LoginInfoViewModel
import me.id.wallet.R

@AndroidEntryPoint
class LoginInfoFragment : InjectedLoginInfoFragment<AppBarImageBinding>() {

    override val analyticsScreen: AnalyticsScreen get() = screen
    override fun createBinding() = AppBarImageBinding.inflate(layoutInflater)
    /**
     * Hilt fills this field before infoViewModel is first used. The factory lambda below reads it
     * only on that first use.
     */
    @Inject lateinit var viewModelFactory: LoginInfoViewModel.AssistedFactory
    /**
     * Holds the navigation arguments, and their login is what the view model is created with.
     */
    private val loginViewModel by navArgs<LoginInfoFragmentArgs>()
    val infoViewModel by viewModels<LoginInfoViewModel> {
        LoginInfoViewModel.provideFactory(viewModelFactory, loginViewModel.login)
    }

    override fun onViewBound() {
        binding.setProfile(infoViewModel)
        binding.setSettings(infoActions)
    }

    private val screen = AnalyticsScreen.LOGIN_INFO
    private val infoActions = object : LoginCallback {

        override fun onBackClick(): Boolean {
            // Returns the Boolean from popBackStack to the caller.
            return navigationHelper.popBackStack()
        }

        // The name is read from loginLiveData after the delete succeeds. If its value is null,
        // null is what goes into the message format.
        override fun onConfirm() {
            executeActionInLoadingView(
                action = infoViewModel::deleteLogin,
                successCallback = {
                    val title = getString(R.string.login_delete_title)
                    val website = infoViewModel.loginLiveData.value
                    val message = getString(R.string.login_delete_message, website?.name)
                    val button = getString(R.string.login_info_dialog_delete_login_success_button)
                    showSingleButtonDialog(title, message, button, navigationHelper::popBackStack)
                }
            )
        }

    }
}
