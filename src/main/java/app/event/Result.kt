package app.event

/**
 * Resource.Loading does not implement this, unlike Success and Failure.
 */
sealed interface Result<out T> {

    companion object {

        fun <T> success(data: T): Resource.Success<T> = Resource.Success(data)

        fun failure(exception: Throwable): Resource.Failure = Resource.Failure(exception)
    }
}
