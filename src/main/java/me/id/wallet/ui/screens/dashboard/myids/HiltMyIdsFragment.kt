package me.id.wallet.ui.screens.dashboard.myids

import app.analytics.cardview.AnalyticsScreen
import app.databinding.BaseMyIdsBinding
import me.id.wallet.ui.common.BindingFragment

/**
 * Base of MyIdsFragment: injected through HiltFragmentBase; the screen tracked on resume is the
 * one the subclass names.
 */
abstract class HiltMyIdsFragment : BindingFragment<BaseMyIdsBinding>() {
    protected abstract val screen: AnalyticsScreen

    override val analyticsScreen: AnalyticsScreen?
        get() = screen
}
