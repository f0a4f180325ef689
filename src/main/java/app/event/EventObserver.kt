/*
 * Calls the callback only with an Event's first unwrapped content, so null or already handled
 * events are dropped.
 */
package app.event

import androidx.lifecycle.Observer

open class EventObserver<T>(
    private val onEventUnhandledContent: (T) -> Unit,
) : Observer<Event<T>?> {

    override fun onChanged(event: Event<T>?) {
        event?.getContentIfNotHandled()?.let {
            onEventUnhandledContent(it)
        }
    }
}
