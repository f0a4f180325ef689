@file:JvmName("MainDispatcherLoader")

package app.dispatch

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer

@Volatile
private var choreographer: Choreographer? = null

/**
 * Creates a [Handler] for [looper]. When [async] is set, an asynchronous handler is
 * created through reflection where the platform offers one.
 */
fun createHandler(looper: Looper, async: Boolean): Handler {
    // Asynchronous handlers are only attempted on API 16 and up; otherwise, or when async is
    // false, a plain handler is returned.
    return if (!async || Build.VERSION.SDK_INT < 16) {
        Handler(looper)
    } else if (Build.VERSION.SDK_INT >= 28) {
        // From API 28, the static createAsync(Looper) factory is used.
        val method = Handler::class.java.getDeclaredMethod(
            "createAsync",
            Looper::class.java
        )
        method.invoke(null, looper) as Handler
    } else {
        try {
            Handler::class.java.getDeclaredConstructor(
                Looper::class.java, Handler.Callback::class.java, Boolean::class.javaPrimitiveType
            ).newInstance(looper, null, true)
        } catch (ignored: NoSuchMethodException) {
            // The hidden async constructor is missing: use a regular handler.
            Handler(looper)
        }
    }
}

@JvmField
val mainDispatcher: HandlerDispatcher? = runCatching {
    // Any failure leaves mainDispatcher null instead of failing initialisation.
    HandlerContext(
        createHandler(
            Looper.getMainLooper(),
            true
        )
    )
}.getOrNull()
