/*
 * Hands a value to a waiting receiver, and gives the result an offer then reports.
 */
package app.channels

import kotlinx.coroutines.internal.LockFreeLinkedListNode
import kotlinx.coroutines.internal.Symbol

internal interface ReceiveSend<in E> {
    fun completeResumeReceive(value: E)

    val offerResult: Any

    fun tryResumeReceive(value: E, otherOp: LockFreeLinkedListNode.PrepareOp?): Symbol?
}
