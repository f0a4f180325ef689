/*
 * Exposes a key's string name; implementers must share this module and package.
 */
package app.settings

sealed interface Keyed {
    val key: String
}
