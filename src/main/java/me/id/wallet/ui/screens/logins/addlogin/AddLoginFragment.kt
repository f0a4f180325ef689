/*
 * Adds a new login: the layout is bound to the view model and to an action object that handles the
 * back and save events. Saving runs the add call in a coroutine, then either navigates to the
 * action from FirstNavigation or passes the failure to the shared error handling.
 */
package me.id.wallet.ui.screens.logins.addlogin

import app.analytics.cardview.AnalyticsScreen
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.AddLoginBinding
import app.event.exceptionOrNull
import app.event.isSuccess
import kotlinx.coroutines.launch
import login.LoginSessionSource
import me.id.wallet.data.model.Login
import app.di.FirstNavigation

@AndroidEntryPoint
class AddLoginFragment : InjectedAddLoginFragment<AddLoginBinding>() {

    /**
     * This is a getter, so it reads the screen field each time it is asked rather than copying it
     * once.
     */
    override val analyticsScreen: AnalyticsScreen get() = screen
    private val viewModel by viewModels<AddLoginViewModel>()

    override fun createBinding() = AddLoginBinding.inflate(layoutInflater)

    /**
     * Both the view model and the action object are set on the binding, so the layout can show
     * state and send clicks back to this fragment.
     */
    override fun onViewBound() {
        binding.setViewModel(viewModel)
        binding.setPresenter(actions)
    }

    private val screen = AnalyticsScreen.LOGIN_ADD
    private val actions = object : LoginSessionSource {

        override fun onNavigateBack() {
            navigationHelper.popBackStack()
        }

        override fun saveLogin(login: Login) {
            // The coroutine is tied to the fragment's lifecycle, so the suspending add call stops
            // if the fragment is destroyed.
            lifecycleScope.launch {
                val result = viewModel.addLogin(requireActivity(), login)
                if (result.isSuccess) {
                    navigationHelper.navigate(FirstNavigation.getAction())
                } else {
                    // A failed result is expected to carry an exception.
                    manageCommonError(result.exceptionOrNull()!!)
                }
            }
        }
    }
}
