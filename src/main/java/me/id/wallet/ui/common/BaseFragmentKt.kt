package me.id.wallet.ui.common

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope

fun Fragment.launchWhenCreated(callback: suspend () -> Unit) {
    // Work started in lifecycleScope is cancelled when the fragment is destroyed.
    lifecycleScope.b {
        callback()
    }
}
