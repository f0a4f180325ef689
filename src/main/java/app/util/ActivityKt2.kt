/*
 * Casts an Activity's application to AppBase; throws ClassCastException for other applications.
 */
package app.util

import android.app.Activity
import me.id.wallet.AppBase

fun Activity.appBase() = application as AppBase
