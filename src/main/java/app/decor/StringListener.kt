package app.decor

/**
 * Receives a single string value and returns nothing to the caller.
 */
interface StringListener {

    fun onString(string: String)

}
