/*
 * Functional interface, so a lambda can serve as a no-argument callback.
 */
package app.decor

fun interface ActionCallback {

    fun run()

}
