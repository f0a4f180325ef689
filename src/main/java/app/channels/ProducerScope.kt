package app.channels

import kotlinx.coroutines.CoroutineScope

/**
 * Scope of a producer coroutine: a [CoroutineScope] that can also send elements to its channel.
 */
public interface ProducerScope<in E> : CoroutineScope, SendChannel<E>
