package me.id.wallet.ui.screens.dashboard.menu.email.add

import androidx.databinding.ViewDataBinding
import app.mfa.MfaBaseFragment

/** Base of AddEmailFragment: a screen that can ask for the second factor; injected through HiltFragmentBase. */
abstract class HiltAddEmailFragment<V : ViewDataBinding> : MfaBaseFragment<V, AddEmailViewModel>()
