package me.id.wallet.ui.common

import android.content.Context
import android.net.Uri

import androidx.core.content.ContextCompat

import me.id.wallet.R

object CustomTabLauncher {
    fun openCustomTab(context: Context, uri: Uri) {
        // Both blocks below set the same three R.color.black values; change them together to keep
        // them matching.
        m.b_2.a_2()
            .c(
                2,
                m.a_2.a_3()
                    .b(ContextCompat.c(context, R.color.black))
                    .d(ContextCompat.c(context, R.color.black))
                    .c(ContextCompat.c(context, R.color.black))
                    .a()
            )
            .c(
                1,
                m.a_2.a_3()
                    .b(ContextCompat.c(context, R.color.black))
                    .d(ContextCompat.c(context, R.color.black))
                    .c(ContextCompat.c(context, R.color.black))
                    .a()
            )
            .a()
            .a(context, uri)
    }
}
