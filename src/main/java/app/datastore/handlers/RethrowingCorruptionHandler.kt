/*
 * Handles a corruption failure by rethrowing the given CorruptionException instead of returning a
 * value.
 */
package app.datastore.handlers

import androidx.datastore.core.CorruptionException

class RethrowingCorruptionHandler<T> : o0.a_2<T> {
    override suspend fun a(ex: CorruptionException): T = throw ex
}
