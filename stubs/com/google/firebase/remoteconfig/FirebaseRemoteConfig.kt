// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config, not on Maven Central): the members the
// app calls. It answers the in-app defaults read from an XML resource (<defaultsMap><entry><key/><value/></entry>);
// fetch/activate succeed and change nothing. Tasks are the real com.google.android.gms.tasks ones.
package com.google.firebase.remoteconfig

import android.content.Context
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.util.concurrent.ConcurrentHashMap
import org.xmlpull.v1.XmlPullParser

fun interface FirebaseRemoteConfigValue {
    fun asString(): String
}

class FirebaseRemoteConfig private constructor() {
    private val values = ConcurrentHashMap<String, String>()

    val all: Map<String, FirebaseRemoteConfigValue>
        get() = values.mapValues { (_, value) -> FirebaseRemoteConfigValue { value } }

    fun setDefaultsAsync(resourceId: Int): Task<Void> = try {
        val parser = appContext().resources.getXml(resourceId)
        var key: String? = null
        while (parser.next() != XmlPullParser.END_DOCUMENT) {
            if (parser.eventType != XmlPullParser.START_TAG) continue
            when (parser.name) {
                "entry" -> key = null
                "key" -> key = parser.nextText().trim()
                "value" -> key?.let { values[it] = parser.nextText() }
            }
        }
        Tasks.forResult(null)
    } catch (e: Exception) {
        Tasks.forException(e)
    }

    /** Nothing to fetch: the active values stay as they are, so the result is false (none activated). */
    fun fetchAndActivate(): Task<Boolean> = Tasks.forResult(false)

    fun getBoolean(key: String): Boolean = values[key]?.lowercase() in TRUE_VALUES

    fun getLong(key: String): Long = values[key]?.trim()?.toLongOrNull() ?: 0L

    companion object {
        private val TRUE_VALUES = setOf("1", "true", "t", "yes", "y", "on")
        private val instance = FirebaseRemoteConfig()

        @JvmStatic
        fun getInstance(): FirebaseRemoteConfig = instance

        // The real SDK takes the app context from FirebaseApp; the stand-in asks the process's ActivityThread.
        private fun appContext(): Context =
            Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context
    }
}
