/*
 * Supplies the coroutine dispatcher for CPU-bound work through the singleton INSTANCE.
 */
package app.di2

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

@Suppress("RedundantExplicitType")
class DefaultProviders private constructor() {

    companion object {
        @JvmField
        val INSTANCE = DefaultProviders()
    }

    /**
     * Returns Dispatchers.Default, typed as CoroutineDispatcher.
     */
    fun provideDefault(): CoroutineDispatcher {
        // Dispatchers.Default is a process-wide shared pool, so every call returns the same
        // object.
        val dispatcher: CoroutineDispatcher = Dispatchers.Default
        return dispatcher
    }
}
