package app.channels

import kotlinx.coroutines.internal.UndeliveredElementException
import kotlinx.coroutines.internal.callUndeliveredElementCatchingException

/**
 * Channel whose buffer is always reported as empty and never as full.
 **/
internal open class ConflatedChannel<E>(onUndeliveredElement: ((E) -> Unit)?) : AbstractChannel<E>(onUndeliveredElement) {
    /**
     * With the buffer always reported empty and never full, sends are never refused for lack of
     * space.
     */
    final override val isBufferAlwaysEmpty: Boolean get() = true
    final override val isBufferEmpty: Boolean get() = true
    final override val isBufferAlwaysFull: Boolean get() = false
    final override val isBufferFull: Boolean get() = false

    @Suppress("UNCHECKED_CAST")
    override fun undeliveredCleanup(receivers: Any?, closed: Closed<*>) {
        // Exceptions from onUndeliveredElement are chained here, so one failing callback does not
        // stop the remaining senders from being handled.
        var ex: UndeliveredElementException? = null
        // receivers is either a single Send or an ArrayList of them, walked from the end
        if (receivers != null) {
            if (receivers !is ArrayList<*>) {
                val send = receivers as Send
                // Senders that hold an element have it passed to onUndeliveredElement; any other
                // sender is resumed with the close cause.
                if (send is ElementHolder<*>) ex = onUndeliveredElement?.callUndeliveredElementCatchingException(send.element as E, ex)
                else send.resumeWithClosed(closed)
            } else {
                for (i in receivers.size - 1 downTo 0) {
                    val send = receivers[i] as Send
                    if (send is ElementHolder<*>) ex = onUndeliveredElement?.callUndeliveredElementCatchingException(send.element as E, ex)
                    else send.resumeWithClosed(closed)
                }
            }
        }
        // Thrown only after every sender has been handled.
        ex?.let { throw it }
    }

    // result is `OFFER_SUCCESS | Closed`
    override fun offerInternal(element: E): Any {
        // When the base offer finds no waiting receiver (OFFER_FAILED), the element is buffered.
        while (true) {
            val result = super.offerInternal(element)
            when {
                result === OFFER_SUCCESS -> return OFFER_SUCCESS
                result !== OFFER_FAILED -> {
                    if (result is Closed<*>) {
                        return result
                    } else {
                        // Only OFFER_SUCCESS, OFFER_FAILED and Closed are expected from the base offer.
                        throw IllegalStateException("Invalid offerInternal result $result")
                    }
                }
            }
            // no result or a closed channel ends the attempt, anything else tries again
            val receive = takeFirstSendOrPeek(element) ?: return OFFER_SUCCESS
            if (receive is Closed<*>) return receive
        }
    }
}
