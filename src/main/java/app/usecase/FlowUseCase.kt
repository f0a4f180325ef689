/*
 * Base for use cases whose subclass supplies a flow of Store responses; invoke runs that flow's
 * upstream on the given dispatcher and leaves the items unchanged.
 */
package app.usecase

import com.dropbox.android.external.store4.StoreResponse
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

abstract class FlowUseCase<in P, out R>(private val coroutineDispatcher: CoroutineDispatcher) {

    operator fun invoke(params: P): Flow<StoreResponse<R>> = load(params).flowOn(coroutineDispatcher)

    @Throws(Throwable::class)
    abstract fun load(params: P): Flow<StoreResponse<R>>
}
