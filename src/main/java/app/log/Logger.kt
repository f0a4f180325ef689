package app.log

import timber.log.Timber

/** The app's logging calls, passed on to Timber (whose planted trees decide where they go). */
object Logger {
    fun debug(message: String) = Timber.d(message)

    fun log(message: String) = Timber.i(message)

    /** A handled, non-fatal error. */
    fun log(throwable: Throwable, message: String) = Timber.e(throwable, message)

    fun warn(message: String) = Timber.w(message)

    fun warn(throwable: Throwable?, message: String) = Timber.w(throwable, message)

    fun error(message: String) = Timber.e(message)

    fun error(throwable: Throwable) = Timber.e(throwable)
}
