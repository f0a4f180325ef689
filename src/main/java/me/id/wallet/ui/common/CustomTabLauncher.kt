/*
 * Opens a URI in a Chrome Custom Tab styled from app colors.
 */
package me.id.wallet.ui.common

import android.content.Context
import android.net.Uri

import androidx.browser.customtabs.CustomTabColorSchemeParams
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat

import me.id.wallet.R

object CustomTabLauncher {
    fun openCustomTab(context: Context, uri: Uri) {
        // The dark and light schemes are given identical values, so the toolbar, navigation bar
        // and secondary toolbar all use R.color.black whatever the system theme. Colors are
        // resolved from the passed context each call. The intent is built and launched at once, so
        // nothing is cached between calls.
        CustomTabsIntent.Builder()
            .setColorSchemeParams(
                CustomTabsIntent.COLOR_SCHEME_DARK,
                CustomTabColorSchemeParams.Builder()
                    .setToolbarColor(ContextCompat.getColor(context, R.color.black))
                    .setNavigationBarColor(ContextCompat.getColor(context, R.color.black))
                    .setSecondaryToolbarColor(ContextCompat.getColor(context, R.color.black))
                    .build()
            )
            .setColorSchemeParams(
                CustomTabsIntent.COLOR_SCHEME_LIGHT,
                CustomTabColorSchemeParams.Builder()
                    .setToolbarColor(ContextCompat.getColor(context, R.color.black))
                    .setNavigationBarColor(ContextCompat.getColor(context, R.color.black))
                    .setSecondaryToolbarColor(ContextCompat.getColor(context, R.color.black))
                    .build()
            )
            .build()
            .launchUrl(context, uri)
    }
}
