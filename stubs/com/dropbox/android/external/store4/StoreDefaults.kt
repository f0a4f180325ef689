/*
 * Stand-in for the internal StoreDefaults of Store 4.0.5 (com.dropbox.mobile.store:store4, the
 * newest Store 4). The library's own class sets its 24-hour cache time with Duration.hours(24), a
 * kotlin-stdlib function removed in Kotlin 1.9, so on this build's stdlib it fails to load and every
 * StoreBuilder.from throws NoSuchMethodError. This class comes first on the class path
 * (target/classes precede the library jar) and makes the same default memory policy: at most 100
 * entries, each kept 24 hours after it was written. RealStoreBuilder reads only memoryPolicy.
 */
package com.dropbox.android.external.store4

import kotlin.time.Duration.Companion.hours
import kotlin.time.ExperimentalTime

@OptIn(ExperimentalTime::class)
internal object StoreDefaults {
    val memoryPolicy: MemoryPolicy<Any, Any> =
        MemoryPolicy.builder<Any, Any>().setMaxSize(100).setExpireAfterWrite(24.hours).build()
}
