package me.id.wallet.ui.common

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.google.android.material.snackbar.Snackbar

abstract class ViewBindingFragment<V : c1.a_2> : androidx.fragment.app.d_2() {
    private var _binding: V? = null
    protected val binding: V
        get() {
            // Throws NullPointerException if read before onCreateView or after onDestroyView.
            return _binding!!
        }

    protected abstract fun createBinding(): V

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        _binding = createBinding()
        return binding.f()
    }

    override fun onDestroyView() {
        // Cleared before super so nothing here references the destroyed view's hierarchy.
        _binding = null
        super.onDestroyView()
    }

    protected fun showSnackbar(
        message: String
    ) {
        Snackbar.make(requireView(), message, Snackbar.LENGTH_LONG).Q()
    }
}
