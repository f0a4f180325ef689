/*
 * Declares how elements leave a channel: a suspending receive, a receive that returns a
 * ChannelResult, a non-suspending try, a select clause, iteration and cancellation.
 */
package app.channels

import java.util.concurrent.CancellationException
import kotlinx.coroutines.selects.SelectClause1

/**
 * Side of a channel from which elements are received.
 */
public interface ReceiveChannel<out E> {
    public fun cancel(cause: CancellationException?)

    public val onReceiveCatching: SelectClause1<ChannelResult<E>>

    public suspend fun receiveCatching(): ChannelResult<E>

    public operator fun iterator(): ChannelIterator<E>

    public fun tryReceive(): ChannelResult<E>

    public suspend fun receive(): E
}
