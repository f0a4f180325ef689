package me.id.wallet.ui.screens.signandsecurity

import androidx.databinding.ViewDataBinding
import app.analytics.cardview.AnalyticsScreen
import me.id.wallet.ui.common.BindingFragment

/** A data-bound screen tracked as [screen]; [bindContent] gives the binding its variables. */
abstract class BaseScreenFragment<B : ViewDataBinding> : BindingFragment<B>() {
    protected abstract val screen: AnalyticsScreen

    override val analyticsScreen: AnalyticsScreen
        get() = screen

    protected abstract fun bindContent()

    override fun onViewBound() = bindContent()

    protected fun requireBinding(): B = binding
}
