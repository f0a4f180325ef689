/*
 * Measures time between start and stop with SystemClock.elapsedRealtime, which keeps counting
 * during deep sleep, alongside a slot index that the caller manages.
 */
package device.identity

import android.os.SystemClock

class ElapsedTimer {
    private var startRealtime: Long? = null

    var elapsedMillis: Long = 0
        private set

    var slot: Int = -1

    fun reset() {
        startRealtime = null
        elapsedMillis = 0
        slot = -1
    }

    fun start() {
        startRealtime = SystemClock.elapsedRealtime()
    }

    fun stop() {
        // Stopping without a prior start, for example after reset, yields 0.
        elapsedMillis = startRealtime?.let {
            SystemClock.elapsedRealtime() - it
        } ?: 0
    }
}
