/*
 * Small helpers for strings, layout inflation and view visibility.
 */
package ui.extensions

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import java.util.Locale

/**
 * Lowercases, then capitalizes each space-separated word: "hELLO  wORLD" becomes "Hello  World",
 * the double space kept because split yields an empty word.
 */
fun String.toTitleCase(): String {
    return this.lowercase().split(" ").joinToString(" ") { word ->
        word.replaceFirstChar { wordFirstChar ->
            when {
                wordFirstChar.isLowerCase() -> wordFirstChar.titlecase(Locale.ROOT)
                else -> "$wordFirstChar"
            }
        }
    }
}

fun Context.layoutInflater(): LayoutInflater =
    getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

fun View.hide() {
    if (visibility != View.GONE) {
        visibility = View.GONE
    }
}

fun View.show() {
    // Only GONE becomes VISIBLE, so an INVISIBLE view stays invisible.
    if (visibility == View.GONE) {
        visibility = View.VISIBLE
    }
}

fun <T> T.exhaustive(): T = this
