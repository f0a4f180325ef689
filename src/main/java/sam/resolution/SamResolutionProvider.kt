/*
 * SAM resolver holding a memoized cache from class descriptors to nullable resolver results,
 * created by the session's storage manager.
 */
package sam.resolution

import descriptors.ClassDescriptor
import results.ResolverResult
import storage.MemoizedFunction
import storage.SessionStateManager

class SamResolutionProvider(
    storageManager: SessionStateManager,
    private val samWithReceiverResolvers: Iterable<Any>
) : SamResolver {
    private val cache: MemoizedFunction<ClassDescriptor, ResolverResult?> = storageManager.createCache()
}
