package app.credentials2

/**
 * Single callback with no arguments and no result.
 */
interface Listener {

    fun onAction()
}
