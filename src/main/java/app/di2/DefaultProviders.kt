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
     * Returns whatever e1_2.a() yields, typed as k0_2.
     */
    fun provideDefault(): CoroutineDispatcher {
        val dispatcher: CoroutineDispatcher = Dispatchers.Default
        return dispatcher
    }
}
