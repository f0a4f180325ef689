package app.dispatch

import u8.g2_2
import u8.z0_2

/**
 * Base type of the dispatchers backed by an Android [android.os.Handler].
 */
sealed class HandlerDispatcher : g2_2(), z0_2
