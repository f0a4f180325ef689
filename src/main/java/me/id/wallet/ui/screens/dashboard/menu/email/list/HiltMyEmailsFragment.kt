package me.id.wallet.ui.screens.dashboard.menu.email.list

import app.databinding.MyEmailsBinding
import me.id.wallet.ui.common.BindingFragment

/** Base of MyEmailsFragment; injected through HiltFragmentBase. */
abstract class HiltMyEmailsFragment : BindingFragment<MyEmailsBinding>()
