package ui.extensions

import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.navigation.fragment.findNavController

/**
 * Reads the current entry's handle, where a screen shown over it hands back its result with
 * setSavedStateValue (which writes the previous entry's handle).
 */
fun <T> Fragment.getSavedStateLiveData(key: String): MutableLiveData<T>? {
    return findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData(key)
}

fun <T> Fragment.setSavedStateValue(key: String, value: T) {
    findNavController().previousBackStackEntry?.savedStateHandle?.set(key, value)
}
