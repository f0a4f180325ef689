/*
 * Reads a Result by casting it to Resource.Success or Resource.Failure, and returns null when the
 * other case holds.
 */
package app.event

inline val <T> Result<T>.isSuccess get() = this is Resource.Success

inline val Result<*>.isFailure get() = this is Resource.Failure

inline fun <T> Result<T>.getOrNull(): T? =
    (this as? Resource.Success<T>)?.value

fun Result<*>.exceptionOrNull(): Throwable? =
    (this as? Resource.Failure)?.exception

/**
 * Rethrows the stored exception rather than returning null.
 */
fun <T : Any> Result<T>.getOrThrow(): T =
    when (this) {
        is Resource.Failure -> throw exception
        is Resource.Success -> value
    }
