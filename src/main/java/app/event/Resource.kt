/*
 * Models a load as Loading, Success or Failure; only the last two also implement Result, so a
 * Result is always a finished outcome.
 */
package app.event

sealed class Resource<out R> {

    object Loading : Resource<Nothing>()

    data class Success<T>(val value: T) : Resource<T>(), Result<T>

    data class Failure(val exception: Throwable) : Resource<Nothing>(), Result<Nothing>

    override fun toString(): String = when (this) {
        is Loading -> "Loading"
        is Success<*> -> "Success = $value"
        is Failure -> "Failure = $exception"
    }
}
