package me.id.wallet.ui.screens.dashboard.menu.email.details

import app.analytics.cardview.AnalyticsScreen
import app.databinding.BaseMultifactorBinding
import app.emailinfo.EmailInfoViewModel
import app.mfa.MfaBaseFragment

/** Base of EmailInfoFragment: a screen that can ask for the second factor; the screen tracked is the one it names. */
abstract class HiltEmailInfoFragment : MfaBaseFragment<BaseMultifactorBinding, EmailInfoViewModel>() {
    protected abstract val screen: AnalyticsScreen

    override val analyticsScreen: AnalyticsScreen?
        get() = screen
}
