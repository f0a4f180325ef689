package app.event

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData

/** Observes the events and passes on only content that has not been handled yet. */
fun <T> LiveData<Event<T>>.observeEvent(owner: LifecycleOwner, onEventUnhandledContent: (T) -> Unit) =
    observe(owner, EventObserver(onEventUnhandledContent))
