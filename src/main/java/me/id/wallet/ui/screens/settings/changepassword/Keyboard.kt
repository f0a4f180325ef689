package me.id.wallet.ui.screens.settings.changepassword

import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment

/** Hides the soft keyboard shown for this screen's view, if any. */
fun Fragment.hideKeyboard() {
    val view = view ?: return
    view.context.getSystemService(InputMethodManager::class.java)?.hideSoftInputFromWindow(view.windowToken, 0)
}
