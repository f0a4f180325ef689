/*
 * Base for use cases that wrap a flow built by a subclass in Result values. The flow runs on the
 * dispatcher given to the constructor, and invokeAsLiveData exposes the same flow as LiveData.
 */
package app.usecase

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import app.event.Result
import app.log.Logger
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

abstract class FlowCoroutineUseCase<in P : Any, out R>(private val coroutineDispatcher: CoroutineDispatcher) {

    operator fun invoke(params: P): Flow<Result<R>> {
        return createFlow(params)
            .map<R, Result<R>> { Result.success(it) }
            .catch {
                Logger.error(it)
                emit(Result.failure(it))
            }
            .flowOn(coroutineDispatcher)
    }

    fun invokeAsLiveData(params: P): LiveData<Result<@UnsafeVariance R>> {
        return invoke(params).asLiveData()
    }

    @Throws(Throwable::class)
    abstract fun createFlow(params: P): Flow<R>
}
