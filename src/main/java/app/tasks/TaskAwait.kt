package app.tasks

import com.google.android.gms.tasks.Task
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * Utility to await a [Task] in a coroutine, and execute the specified block when the coroutine is cancelled.
 */
suspend fun <T> Task<T>.await(onCancel: () -> Unit = {}) = suspendCancellableCoroutine<T> { cont ->
    cont.invokeOnCancellation { onCancel() }
    // A finished task resumes at once with its result or exception. An unfinished one resumes from
    // whichever listener fires first.
    if (isComplete) if (isSuccessful) cont.resume(result) else cont.resumeWithException(exception ?: CancellationException("Task $this was cancelled."))
    else {
        addOnSuccessListener { cont.resume(it) }
        addOnFailureListener { cont.resumeWithException(it) }
        addOnCanceledListener { cont.resumeWithException(CancellationException("Task $this was cancelled.")) }
    }
}
