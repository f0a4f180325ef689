/*
 * Starts suspend lambdas or already created continuations through their interceptor with
 * cancellable resumption. Any exception thrown while starting is handed to a completion
 * continuation, and resumeWithException then also rethrows it to the caller.
 */
@file:OptIn(InternalCoroutinesApi::class)

package coroutines.support

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.internal.resumeCancellableWith

fun Continuation<*>.resumeWithException(exception: Throwable) {
    resumeWithExceptionInternal(this, exception)
}

// Reports the failure to the continuation and rethrows it to the caller
private fun resumeWithExceptionInternal(continuation: Continuation<*>, exception: Throwable) {
    continuation.resumeWith(Result.failure(exception))
    throw exception
}

fun <T> (suspend () -> T).startCoroutineCancellable(completion: Continuation<T>) {
    try {
        // Creating without interception and then calling intercepted() makes the first step run on
        // the context's dispatcher, with Unit as the start signal for a fresh coroutine.
        createCoroutineUnintercepted(completion).intercepted().resumeCancellableWith(Result.success(Unit))
    } catch (e: Throwable) {
        completion.resumeWithException(e)
    }
}

fun <R, T> (suspend R.() -> T).startCoroutineCancellable(
    receiver: R,
    completion: Continuation<T>,
    onCancellation: ((cause: Throwable) -> Unit)? = null
) {
    try {
        // onCancellation, when non-null, is passed through to resumeCancellableWith.
        createCoroutineUnintercepted(receiver, completion).intercepted()
            .resumeCancellableWith(Result.success(Unit), onCancellation)
    } catch (e: Throwable) {
        completion.resumeWithException(e)
    }
}

/**
 * Resumes an already created continuation, and failures go to fatalCompletion rather than to this
 * continuation.
 */
fun Continuation<Unit>.startCoroutineCancellable(fatalCompletion: Continuation<*>) {
    try {
        intercepted().resumeCancellableWith(Result.success(Unit))
    } catch (e: Throwable) {
        fatalCompletion.resumeWithException(e)
    }
}
