/*
 * Defines a sink for name lookups keyed by file, position and scope, with a no-op implementation
 * that records nothing and reports that positions are not needed.
 */
package lookup.tracking

interface LookupTracker {
    val requiresPosition: Boolean

    fun record(filePath: String, position: Position, scopeFqName: String, scopeKind: ScopeKind, name: String)

    object NoOpLookupTracker : LookupTracker {
        override val requiresPosition: Boolean
            get() = false

        override fun record(
            filePath: String,
            position: Position,
            scopeFqName: String,
            scopeKind: ScopeKind,
            name: String
        ) {}
    }
}
