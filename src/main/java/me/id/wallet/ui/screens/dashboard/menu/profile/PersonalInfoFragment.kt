/*
 * Shows the personal info screen. After binding, the fragment gives the layout the view model and
 * a listener whose two actions either navigate up or open account settings.
 */
package me.id.wallet.ui.screens.dashboard.menu.profile

import app.analytics.cardview.AnalyticsScreen
import androidx.fragment.app.viewModels
import app.databinding.PersonalInfoBinding
import personalinfo.ProfileNavigation

class PersonalInfoFragment : HiltPersonalInfoFragment() {

    private val viewModel by viewModels<PersonalInfoViewModel>()

    override val analyticsScreen = AnalyticsScreen.USER_INFO

    private val presenter = object : ProfileActionListener {

        override fun onNavigateBack() = navigationHelper.navigateUp()

        override fun openAccountSettings() {
            navigationHelper.navigate(ProfileNavigation.openAccountSettings())
        }
    }

    override fun createBinding(): PersonalInfoBinding = PersonalInfoBinding.inflate(layoutInflater)

    /**
     * Both layout variables are set here, once the binding exists, so the layout can read the user
     * and trigger the actions.
     */
    override fun onViewBound() {
        binding.setViewModel(viewModel)
        binding.setActions(presenter)
    }
}
