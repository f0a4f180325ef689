/*
 * Shows the email list screen. After the binding is inflated, the fragment passes the view model
 * and an action listener to the layout. The layout reads the emails from the view model and calls
 * back to the listener to go back, compose, refresh or open an email.
 */
package me.id.wallet.ui.screens.dashboard.menu.email.list

import app.analytics.cardview.AnalyticsScreen
import androidx.fragment.app.viewModels
import app.decor.ActionCallback
import app.databinding.MyEmailsBinding
import emaillist.EmailsNavigation
import me.id.wallet.data.model.Email

class MyEmailsFragment : HiltMyEmailsFragment() {

    private val viewModel by viewModels<MyEmailsViewModel>()

    override val analyticsScreen = AnalyticsScreen.EMAIL_LIST

    private val presenter = object : EmailsActionListener {

        override fun onNavigateBack() = navigationHelper.navigateUp()

        // This returns a callback instead of navigating, so the compose navigation runs only when
        // the binding invokes it.
        override fun createNavigationAction() = ActionCallback {
            navigationHelper.navigate(EmailsNavigation.compose())
        }

        override fun refreshEmails() {
            viewModel.refresh()
        }

        override fun openEmail(email: Email) {
            navigationHelper.navigate(EmailsNavigation.openEmail(email))
        }
    }

    override fun createBinding(): MyEmailsBinding = MyEmailsBinding.inflate(layoutInflater)

    /**
     * Both layout variables are set in this hook because the binding exists only after
     * createBinding has run.
     */
    override fun onViewBound() {
        binding.setModel(viewModel)
        binding.setPresenter(presenter)
    }
}
