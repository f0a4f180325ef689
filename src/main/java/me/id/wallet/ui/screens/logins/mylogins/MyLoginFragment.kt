/*
 * Shows the active logins through a data-bound layout. onViewBound hands the view model and a
 * callbacks object to the binding, and the layout calls back to go home, open one login's details
 * or clear the navigation stack. Errors from the view model go to the shared error handler, with
 * refresh as the retry action.
 */
package me.id.wallet.ui.screens.logins.mylogins

import app.decor.ActionCallback
import app.analytics.cardview.AnalyticsScreen
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.databinding.MyLoginsFragmentBinding
import db.LoginCallbacks
import db.LoginFragmentDirections
import me.id.wallet.data.model.Login
import app.event.observeEvent

class MyLoginFragment : InjectedMyLoginsFragment<MyLoginsFragmentBinding>() {

    private val viewModel by viewModels<MyLoginsViewModel>()
    private val navigator inline get() = navigationHelper

    override val analyticsScreen = AnalyticsScreen.LOGIN_LIST

    override fun createBinding() = MyLoginsFragmentBinding.inflate(layoutInflater)

    override fun onViewBound() {
        binding.setViewModel(viewModel)
        binding.setPresenter(listener)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.errors.observeEvent(viewLifecycleOwner) {
            manageCommonError(it, viewModel::refresh)
        }
    }

    /**
     * Property initializers run at construction, so this object already exists when onViewBound
     * passes it to the binding.
     */
    private val listener = object : LoginCallbacks {
        // A new ActionCallback is built on every read; invoking it navigates home.
        override val router: ActionCallback
            get() = ActionCallback { navigator.navigate(LoginFragmentDirections.actionToHome()) }

        override fun showLogin(login: Login) {
            navigator.navigate(LoginFragmentDirections.actionToLoginInfo(login))
        }

        override fun clear() {
            navigator.clearStack()
        }
    }
}
