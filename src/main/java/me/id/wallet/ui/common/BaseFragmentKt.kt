/*
 * Extension that runs a suspend callback in the fragment's lifecycle scope.
 */
package me.id.wallet.ui.common

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

fun Fragment.launchWhenCreated(callback: suspend () -> Unit) {
    lifecycleScope.launch {
        callback()
    }
}
