// Stand-in for Firebase Crashlytics (com.google.firebase:firebase-crashlytics, not on Maven Central): the members the
// app calls; reports, custom keys and the user id are kept in memory where they can be read back.
package com.google.firebase.crashlytics

import java.util.Collections
import java.util.concurrent.ConcurrentHashMap

class FirebaseCrashlytics private constructor() {
    /** Recorded non-fatal reports, oldest first. */
    val recordedExceptions: MutableList<Throwable> = Collections.synchronizedList(mutableListOf())
    val customKeys: MutableMap<String, Any> = ConcurrentHashMap()
    @Volatile private var user: String? = null
    @Volatile private var enabled = true

    val userId: String? get() = user
    val isCollectionEnabled: Boolean get() = enabled

    fun setCrashlyticsCollectionEnabled(enabled: Boolean) {
        this.enabled = enabled
    }

    fun setUserId(identifier: String) {
        user = identifier
    }

    fun setCustomKey(key: String, value: String) {
        customKeys[key] = value
    }

    fun setCustomKey(key: String, value: Int) {
        customKeys[key] = value
    }

    fun recordException(throwable: Throwable) {
        recordedExceptions += throwable
    }

    companion object {
        private val instance = FirebaseCrashlytics()

        @JvmStatic
        fun getInstance(): FirebaseCrashlytics = instance
    }
}
