package me.id.wallet.ui.common

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel

/**
 * A [BindingFragment] with its view model.
 */
abstract class ViewModelFragment<V : ViewDataBinding, VM : ViewModel> : BindingFragment<V>() {
    protected abstract val viewModel: VM
}
