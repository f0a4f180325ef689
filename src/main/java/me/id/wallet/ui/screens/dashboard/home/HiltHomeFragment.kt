package me.id.wallet.ui.screens.dashboard.home

import app.databinding.HomeBinding
import me.id.wallet.ui.common.BindingFragment
import me.id.wallet.ui.common.ScreenNavigator

/** Base of HomeFragment: a binding fragment over the home layout, injected like every BaseFragment. */
abstract class HiltHomeFragment : BindingFragment<HomeBinding>() {

    /** Navigates from the home screen. */
    fun getNavigator(): ScreenNavigator = navigationHelper
}
