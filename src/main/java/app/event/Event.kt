package app.event

/** Wraps content that should be handled only once. */
open class Event<out T>(private val content: T) {

    private var hasBeenHandled = false

    fun getContentIfNotHandled(): T? =
        if (hasBeenHandled) null
        else {
            // Set before returning, so a later observer or redelivery gets null.
            hasBeenHandled = true
            content
        }

    override fun toString(): String = "Event(hasBeenHandled=$hasBeenHandled, content=$content)"
}
