package typesystem

/**
 * TypeSystemContext extends this, so every context has to implement isSubtypeOf.
 */
interface SubtypeChecker {
    /**
     * Checks whether the type [subType] is a subtype of the type [superType].
     */
    fun isSubtypeOf(subType: SimpleTypeMarker, superType: SimpleTypeMarker): Boolean
}
