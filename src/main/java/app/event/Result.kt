package app.event

/**
 * Resource.Loading does not implement this, unlike Success and Failure.
 */
sealed interface Result<out T> {

    companion object {

        fun <T> success(data: T): Resource.Success<T> = Resource.Success(data)

        fun failure(exception: Throwable): Resource.Failure = Resource.Failure(exception)

        /** Runs [block] and keeps what it returns, or what it throws. */
        inline fun <T> of(block: () -> T): Result<T> = try {
            success(block())
        } catch (throwable: Throwable) {
            failure(throwable)
        }
    }
}
