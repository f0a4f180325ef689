/*
 * Lets coroutines suspend until a Play Services Task finishes, then return its result or rethrow
 * its failure. await delegates to awaitInternal without a token source, so cancelling the
 * coroutine never cancels the task.
 */
package app.tasks2

import com.google.android.gms.tasks.CancellationTokenSource
import com.google.android.gms.tasks.Task
import java.util.concurrent.CancellationException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine

suspend fun <T> Task<T>.await(): T = awaitInternal(null)

private suspend fun <T> Task<T>.awaitInternal(cancellationTokenSource: CancellationTokenSource?): T {
    // An already finished task is handled at once, with the exception checked before cancellation,
    // so a failed task throws its own exception.
    if (isComplete) {
        exception?.let { throw it }
        if (isCanceled) throw CancellationException("Task $this was cancelled normally.")
        return result
    } else {
        return suspendCancellableCoroutine { cont ->
            addOnCompleteListener { task ->
                val exception = task.exception
                if (exception == null) {
                    if (task.isCanceled) {
                        // A cancelled task cancels the continuation, so the caller sees a
                        // CancellationException.
                        cont.cancel()
                    } else {
                        cont.resume(task.result)
                    }
                } else {
                    cont.resumeWithException(exception)
                }
            }

            if (cancellationTokenSource != null) {
                cont.invokeOnCancellation {
                    cancellationTokenSource.cancel()
                }
            }
        }
    }
}
