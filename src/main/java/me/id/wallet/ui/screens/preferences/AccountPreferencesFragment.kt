/*
 * Shows the account preferences screen. Once the view is bound, it hands the layout binding a view
 * model and an actions callback. Each callback method, and the toolbar menu listener, sends the
 * user to a navigation destination through navigationHelper. The screen reports itself to
 * analytics as ACCOUNT_PREFERENCES.
 */
package me.id.wallet.ui.screens.preferences

import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.viewModels
import app.analytics.cardview.AnalyticsScreen
import app.databinding.AccountPreferencesBinding
import bindingadapters.setToolbarMenuListener
import me.id.wallet.R
import navigation.AccountPreferencesDirections
import app.accountpreferences.AccountPreferencesActions as PreferenceActionsCallback
import me.id.wallet.ui.common.BindingFragment

class AccountPreferencesFragment : BindingFragment<AccountPreferencesBinding>() {

    private val viewModelDelegate = viewModels<AccountPreferencesViewModel>()

    /**
     * The layout binding receives this object through setPreferences and calls its methods on user
     * actions.
     */
    private val actionsCallback: PreferenceActionsCallback = object : PreferenceActionsCallback {

        override fun openDefaultHomePage() {
            navigationHelper.navigate(AccountPreferencesDirections.actionToFirstScreen())
        }

        // Returns the result of navigateUp, so the caller can tell whether the back navigation was
        // handled.
        override fun onNavigateBack(): Boolean {
            return navigationHelper.navigateUp()
        }

        override fun openEmailSubscriptions() {
            navigationHelper.navigate(AccountPreferencesDirections.actionToSecondScreen())
        }
    }

    private val screen = AnalyticsScreen.ACCOUNT_PREFERENCES

    /**
     * viewModels is lazy, so the view model is first created here, on its first call in
     * onViewBound.
     */
    private fun getViewModel(): AccountPreferencesViewModel {
        return viewModelDelegate.value
    }

    override val analyticsScreen: AnalyticsScreen
        get() = screen

    override fun onViewBound() {
        with(binding) {
            setViewModel(getViewModel())
            setPreferences(actionsCallback)
            // The toolbar menu listener opens the close-account destination.
            root.findViewById<Toolbar>(R.id.toolbar).setToolbarMenuListener {
                navigationHelper.navigate(AccountPreferencesDirections.actionToCloseAccount())
            }
        }
    }

    override fun createBinding(): AccountPreferencesBinding {
        return AccountPreferencesBinding.inflate(layoutInflater)
    }
}
