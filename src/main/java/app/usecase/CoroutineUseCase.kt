package app.usecase

import app.event.Resource
import app.event.Result
import app.log.Logger
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CoroutineScope

abstract class CoroutineUseCase<in P : Any, out R>(private val coroutineDispatcher: CoroutineDispatcher) {

    suspend operator fun invoke(params: P): Result<R> {
        // Any exception from execute is logged and returned as a failure, so callers of invoke
        // never get it thrown.
        return try {
            withContext(coroutineDispatcher) {
                Result.success(execute(params))
            }
        } catch (e: Throwable) {
            Logger.error(e)
            Result.failure(e)
        }
    }

    /**
     * Returns a Flow that emits the result of this [CoroutineUseCase], starting with [Resource.Loading].
     *
     * @param params parameters to be used in this use case.
     * @return flow of [Resource] with the result.
     */
    fun invokeAsFlow(params: P): Flow<Resource<R>> = flow {
            // Collectors always see Loading first, then exactly one Success or Failure, and the
            // flow completes.
            emit(Resource.Loading)
            emit(invoke(params).asResource())
        }

    /**
     * Returns a StateFlow of this [CoroutineUseCase].
     * The flow is shared in the specified [CoroutineScope] until that scope is cancelled.
     *
     * @param params parameters to be used in this use case.
     * @param coroutineScope coroutine scope in which the flow will be started.
     * @return state flow of [Resource] with the result.
     */
    fun invokeAsState(params: P, coroutineScope: CoroutineScope): StateFlow<Resource<R>> =
        invokeAsFlow(params).stateIn(coroutineScope, SharingStarted.Eagerly, Resource.Loading)

    /**
     * Implementations may throw freely; invoke catches and wraps every throwable, and runs this on
     * the given dispatcher.
     */
    @Throws(Throwable::class)
    abstract suspend fun execute(params: P): R
}
