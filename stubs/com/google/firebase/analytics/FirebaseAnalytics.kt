// Stand-in for Firebase Analytics (com.google.firebase:firebase-analytics, not on Maven Central): the members the
// app calls; events are kept in memory, in order, where they can be read back.
package com.google.firebase.analytics

import android.content.Context
import android.os.Bundle
import java.util.Collections

class FirebaseAnalytics private constructor() {
    /** Logged events (name to parameters), oldest first. */
    val events: MutableList<Pair<String, Bundle?>> = Collections.synchronizedList(mutableListOf())
    @Volatile private var user: String? = null
    @Volatile private var enabled = true

    val userId: String? get() = user
    val isCollectionEnabled: Boolean get() = enabled

    fun setAnalyticsCollectionEnabled(enabled: Boolean) {
        this.enabled = enabled
    }

    fun logEvent(name: String, params: Bundle?) {
        events += name to params
    }

    fun setUserId(id: String?) {
        user = id
    }

    object Event {
        const val SCREEN_VIEW = "screen_view"
    }

    object Param {
        const val SCREEN_NAME = "screen_name"
    }

    companion object {
        private val instance = FirebaseAnalytics()

        @JvmStatic
        fun getInstance(context: Context): FirebaseAnalytics = instance
    }
}
