/*
 * Tells whether a recorded request outcome failed with an EOFException, so the auth interceptor
 * can decide between logging out and retrying.
 */
package wallet.service

import app.event.Result
import app.event.exceptionOrNull
import java.io.EOFException

internal object EofFailures {
    fun isEofFailure(result: Result<*>): Boolean {
        return isEOFileFailure(result)
    }

    private fun isEOFileFailure(result: Result<*>): Boolean {
        return result.exceptionOrNull() is EOFException
    }
}
