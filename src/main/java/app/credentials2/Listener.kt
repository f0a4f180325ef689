/*
 * Single-method callback that takes no arguments and returns nothing.
 */
package app.credentials2

fun interface Listener {

    fun onAction()
}
