@file:JvmName("DialogUtils")

package dialog

import android.content.Context
import util.ColorUtil

/**
 * A dark primary text color makes getThemeRes receive false; a light one makes it receive true.
 */
fun resolveLayoutRes(
        context: Context,
        dialogBehavior: DialogBehavior
): Int = dialogBehavior.getThemeRes(!isDarkTheme(context))

/**
 * Returns true if the primary text color of the [context] theme is dark.
 */
internal fun isDarkTheme(context: Context): Boolean {
    return with(ColorUtil) {
        resolveColor(context, attr = android.R.attr.textColorPrimary).isColorDark()
    }
}
