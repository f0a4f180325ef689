/*
 * Functional interface reporting that an entity's checked state changed to the given value.
 */
package app.decor

fun interface EntityCheckListener<T: Any> {

    fun onCheckChanged(entity: T, checked: Boolean)

}
