/*
 * DialogFragment base with the same binding lifecycle as BaseBindingFragment, plus a long snackbar
 * helper.
 */
package me.id.wallet.ui.common

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment
import androidx.viewbinding.ViewBinding
import com.google.android.material.snackbar.Snackbar

abstract class ViewBindingFragment<V : ViewBinding> : DialogFragment() {
    private var _binding: V? = null
    protected val binding: V
        get() {
            // Throws NullPointerException outside the window between onCreateView and
            // onDestroyView.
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
        return binding.root
    }

    override fun onDestroyView() {
        // Cleared before super so no views stay referenced once the view is destroyed.
        _binding = null
        super.onDestroyView()
    }

    protected fun showSnackbar(
        message: String
    ) {
        // requireView throws IllegalStateException if the fragment currently has no view.
        Snackbar.make(requireView(), message, Snackbar.LENGTH_LONG).show()
    }
}
