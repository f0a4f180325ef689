/*
 * An ArrayList of type arguments that also implements TypeArguments, so TypeSystemContext's
 * getArgumentAt and listSize can index and count it directly. Each overridden member hands off to
 * a named method that calls the ArrayList version through super, so lookups, removal and size
 * behave like a plain list's.
 */
package typesystem

class TypeArgumentList(capacity: Int) : ArrayList<TypeArgumentMarker>(capacity), TypeArguments {
    override val size: Int get() = argumentCount()

    override fun contains(element: TypeArgumentMarker): Boolean = containsArgument(element)

    override fun indexOf(element: TypeArgumentMarker): Int = indexOfArgument(element)

    override fun lastIndexOf(element: TypeArgumentMarker): Int = lastIndexOfArgument(element)

    override fun remove(element: TypeArgumentMarker): Boolean = removeArgument(element)

    fun containsArgument(element: TypeArgumentMarker): Boolean {
        return super.contains(element)
    }

    fun argumentCount(): Int {
        return super.size
    }

    fun indexOfArgument(element: TypeArgumentMarker): Int {
        return super.indexOf(element)
    }

    fun lastIndexOfArgument(element: TypeArgumentMarker): Int {
        return super.lastIndexOf(element)
    }

    fun removeArgument(element: TypeArgumentMarker): Boolean {
        return super.remove(element)
    }
}
