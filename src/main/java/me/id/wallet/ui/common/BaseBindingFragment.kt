/*
 * Fragment base that owns a view binding for the lifetime of the view. onCreateView builds it
 * through createBinding, and onDestroyView drops it.
 */
package me.id.wallet.ui.common

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

abstract class BaseBindingFragment<V : ViewBinding> : BaseFragment() {
    private var _binding: V? = null
    protected val binding: V
        get() {
            // Fails with IllegalArgumentException if read before onCreateView or after
            // onDestroyView.
            return requireNotNull(_binding)
        }

    protected abstract fun createBinding(): V

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        _binding = createBinding()
        return binding.root
    }

    override fun onDestroyView() {
        // Cleared before the superclass call so the fragment holds no views after its view is
        // destroyed.
        _binding = null
        super.onDestroyView()
    }
}
