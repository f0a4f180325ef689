package me.id.wallet.ui.common

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import app.event.Event
import com.dropbox.android.external.store4.StoreResponse
import extensions.createRefreshableStreamFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map

/**
 * Base view model of the screens that load data through refreshable store streams: refresh() makes
 * every stream made by [refreshableFlow] fetch again, [refreshing] tells whether a fetch runs and
 * [errors] carries each error of a stream once.
 */
abstract class SecurityFactorsActions : ViewModel() {

    private val refreshSignals = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    /** Emits on every refresh(). */
    val refreshTrigger: Flow<Unit> = refreshSignals

    /** True while a refresh waits for the fetcher. */
    val loadingState = MutableStateFlow(false)

    /** The errors of the streams. */
    val errorState = MutableSharedFlow<Throwable>(extraBufferCapacity = 1)

    val refreshing: LiveData<Boolean> = loadingState.asLiveData()

    val loading: LiveData<Boolean> get() = refreshing

    val errors: LiveData<Event<Throwable>> = errorState.map { Event(it) }.asLiveData()

    fun errorEvent(): LiveData<Event<Throwable>> = errors

    fun refreshSignal(): Flow<Unit> = refreshTrigger

    fun refresh() {
        refreshSignals.tryEmit(Unit)
    }

    fun refreshConsents() = refresh()

    /**
     * A stream that starts with [shouldFetch] as its force-refresh flag and restarts with true on
     * every refresh().
     */
    fun <T> refreshableFlow(
        shouldFetch: Boolean,
        flowCreator: (Boolean) -> Flow<StoreResponse<T>>
    ): Flow<StoreResponse<T>> =
        createRefreshableStreamFlow(refreshTrigger, loadingState, shouldFetch, errorState, flowCreator)

    fun <T> fetchCached(
        shouldFetch: Boolean,
        flowCreator: (Boolean) -> Flow<StoreResponse<T>>
    ): Flow<StoreResponse<T>> = refreshableFlow(shouldFetch, flowCreator)

    fun <T> loadResource(
        shouldFetch: Boolean = true,
        flowCreator: (Boolean) -> Flow<StoreResponse<T>>
    ): Flow<StoreResponse<T>> = refreshableFlow(shouldFetch, flowCreator)
}

fun <T> SecurityFactorsActions.launchFlow(
    shouldFetch: Boolean,
    flowCreator: (Boolean) -> Flow<StoreResponse<T>>
): Flow<StoreResponse<T>> = refreshableFlow(shouldFetch, flowCreator)
