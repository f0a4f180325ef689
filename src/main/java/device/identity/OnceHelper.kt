/*
 * Suspends until ConsentBindingBase reports a count for a tag and scope through CountCallback, and
 * resumes with 0 when check declines the request. It also offers a reflective reset of a field on
 * the Default dispatcher.
 */
package device.identity

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import once.ConsentBindingBase

object OnceHelper {
    suspend fun requestCount(tag: String, scope: Int): Int = suspendCoroutine { cont ->
        val requested = ConsentBindingBase.check(scope, tag, CountCallback(cont))
        if (!requested) {
            cont.resume(0)
        }
    }

    suspend fun mockLastUpdate() {
        return withContext(Dispatchers.Default) {
            // Zero the static long field "a" through reflection
            val updateFiled = ConsentBindingBase::class.java.getDeclaredField("a")
            updateFiled.isAccessible = true
            updateFiled.setLong(updateFiled,0L)
        }
    }
}
