package me.id.wallet.ui.screens.logins.addlogin

import androidx.databinding.ViewDataBinding
import me.id.wallet.ui.common.BindingFragment

/** Base of the connect-a-login screen; members are injected by the base on attach. */
abstract class InjectedAddLoginFragment<B : ViewDataBinding> : BindingFragment<B>()
