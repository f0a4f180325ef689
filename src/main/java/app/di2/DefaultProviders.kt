package app.di2

import u8.e1_2
import u8.k0_2

@Suppress("RedundantExplicitType")
class DefaultProviders private constructor() {

    companion object {
        @JvmField
        val INSTANCE = DefaultProviders()
    }

    /**
     * Returns whatever e1_2.a() yields, typed as k0_2.
     */
    fun provideDefault(): k0_2 {
        val dispatcher: k0_2 = e1_2.a()
        return dispatcher
    }
}
