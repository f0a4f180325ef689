/*
 * Functional interface that passes one string to its listener, usable as a lambda.
 */
package app.decor

fun interface StringListener {

    fun onString(string: String)

}
