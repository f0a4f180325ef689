package app.channels

/**
 * Channel whose buffer is always reported as both empty and full.
 **/
internal open class RendezvousChannel<E>(onUndeliveredElement: ((E) -> Unit)?) : AbstractChannel<E>(onUndeliveredElement) {
    final override val isBufferAlwaysEmpty: Boolean get() = true
    final override val isBufferEmpty: Boolean get() = true
    /**
     * Since the buffer is reported as both empty and full, no element is ever held in it.
     */
    final override val isBufferAlwaysFull: Boolean get() = true
    final override val isBufferFull: Boolean get() = true
}
