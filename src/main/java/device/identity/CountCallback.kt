/*
 * Bridges a once CountListener callback to a suspended coroutine by resuming it with the reported
 * count.
 */
package device.identity

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import once.CountListener

class CountCallback(
    private val continuation: Continuation<Int>?,
) : CountListener {
    override fun onCount(count: Int): Boolean {
        // Returns true in every case, and with a null continuation the count is dropped.
        continuation?.resume(count)
        return true
    }

    override fun equals(other: Any?): Boolean {
        return if (other is CountCallback) true else super.equals(other)
    }

    override fun hashCode(): Int = continuation.hashCode()
}
