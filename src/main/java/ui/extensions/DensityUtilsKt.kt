/*
 * Scales dp by system density read once; Int truncates: 10 at 2.75 gives 27.
 */
package ui.extensions

import android.content.res.Resources
import android.util.DisplayMetrics

private var displayMetrics: DisplayMetrics = Resources.getSystem().displayMetrics

fun Float.dpToPx(): Float = this * displayMetrics.density
fun Int.dpToPx(): Int = (this * displayMetrics.density).toInt()
