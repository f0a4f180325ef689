/*
 * Converts a Result to a Resource by returning each of its two cases unchanged.
 */
package app.usecase

import app.event.Resource
import app.event.Result

/**
 * Transforms a [Result] into a [Resource].
 */
fun <T> Result<T>.asResource(): Resource<T> = toResource()

private fun <T> Result<T>.toResource(): Resource<T> {
    return when (this) {
        is Resource.Success -> this
        is Resource.Failure -> this
    }
}
