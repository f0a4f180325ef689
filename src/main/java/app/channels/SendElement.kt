/*
 * List node for a pending send: its offer reports OFFER_SUCCESS, it has no undelivered-element
 * handler by default, and subclasses define how it closes.
 */
package app.channels

import kotlinx.coroutines.internal.LockFreeLinkedListNode

internal abstract class SendElement<E> : LockFreeLinkedListNode(), ReceiveSend<E> {
    override val offerResult get() = OFFER_SUCCESS
    open fun getOnUndeliveredElement(element: E): ((Throwable) -> Unit)? = null

    abstract fun resumeWithClosed(closed: Closed<*>)
}
