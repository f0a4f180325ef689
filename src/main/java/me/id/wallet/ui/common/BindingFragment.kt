/*
 * Adds data-binding setup to BaseBindingFragment: after the binding is created, it gets the view
 * lifecycle owner and then onViewBound runs.
 */
package me.id.wallet.ui.common

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding

abstract class BindingFragment<V : ViewDataBinding> : BaseBindingFragment<V>() {
    protected abstract fun onViewBound()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // Set before onViewBound so LiveData bound in the layout follows the view lifecycle from
        // the first update.
        binding.lifecycleOwner = viewLifecycleOwner
        onViewBound()
        return binding.root
    }
}
