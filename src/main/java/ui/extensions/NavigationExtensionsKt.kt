package ui.extensions

import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.navigation.fragment.findNavController

/**
 * Reads the previous entry's handle, while setSavedStateValue writes the current one. The result
 * is null when there is no previous entry.
 */
fun <T> Fragment.getSavedStateLiveData(key: String): MutableLiveData<T>? {
    return findNavController().previousBackStackEntry?.savedStateHandle?.getLiveData(key)
}

fun <T> Fragment.setSavedStateValue(key: String, value: T) {
    findNavController().currentBackStackEntry?.savedStateHandle?.set(key, value)
}
