package me.id.wallet.ui.screens.dashboard.menu.profile

import app.databinding.PersonalInfoBinding
import me.id.wallet.ui.common.BindingFragment

/** Base of PersonalInfoFragment; injected through HiltFragmentBase. */
abstract class HiltPersonalInfoFragment : BindingFragment<PersonalInfoBinding>()
