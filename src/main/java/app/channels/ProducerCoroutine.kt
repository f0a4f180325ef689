/*
 * Ties a producer coroutine's end to its channel: normal completion closes the channel, and
 * cancellation closes it with the cause.
 */
package app.channels

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.handleCoroutineException

internal open class ProducerCoroutine<E>(
    parentContext: CoroutineContext,
    channel: Channel<E>
) : ChannelCoroutine<E>(parentContext, channel, initParentJob = true, active = true), ProducerScope<E> {

    override fun onCompleted(value: Unit) { _channel.close() }

    override fun onCancelled(cause: Throwable, handled: Boolean) {
        val processed = _channel.close(cause)
        // The cause is reported to the context only when close returned false and no one else
        // handled it.
        if (!processed && !handled) handleCoroutineException(context, cause)
    }

    override val isActive: Boolean
        get() = super.isActive
}
