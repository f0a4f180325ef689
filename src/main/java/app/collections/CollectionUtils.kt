/*
 * Merges collections into insertion-ordered sets and drops null or default scopes.
 */
package app.collections

import scope.Scope
import util.ItemCollection

object CollectionUtils {

    /**
     * An empty collection returns base, which may be null; a null base returns collection itself;
     * a LinkedHashSet base is changed in place, and any other base is copied first.
     */
    fun <T> mergeCollections(base: Collection<T>?, collection: Collection<T>): Collection<T>? {
        return if (collection.isEmpty()) {
            base
        } else if (base == null) {
            collection
        } else if (base is LinkedHashSet<T>) {
            base.apply { addAll(collection) }
        } else {
            LinkedHashSet(base).apply {
                addAll(collection)
            }
        }
    }

    fun filterScopes(scopes: Iterable<Scope?>): ItemCollection<Scope> {
        val filteredScopes = ItemCollection<Scope>()
        for (scope in scopes) {
            // Default is matched by identity, not equality.
            if (scope != null && scope !== Scope.Default) {
                filteredScopes.add(scope)
            }
        }
        return filteredScopes
    }
}
