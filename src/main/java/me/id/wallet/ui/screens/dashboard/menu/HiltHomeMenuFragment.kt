package me.id.wallet.ui.screens.dashboard.menu

import androidx.databinding.ViewDataBinding
import me.id.wallet.ui.common.BindingFragment

/** Base of HomeMenuFragment; injected through HiltFragmentBase. */
abstract class HiltHomeMenuFragment<V : ViewDataBinding> : BindingFragment<V>()
