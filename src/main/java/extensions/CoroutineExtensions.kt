/*
 * Builds a Store response stream that is recreated whenever a refresh signal arrives, and reports
 * refresh progress and errors through shared flows. Each refresh sets the refresh status to true,
 * and the next response from the Fetcher sets it back to false.
 */
package extensions

import com.dropbox.android.external.store4.ResponseOrigin
import com.dropbox.android.external.store4.StoreResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

fun <T> createRefreshableStreamFlow(refreshFlow: Flow<Unit>, refreshStatusMutableFlow: MutableSharedFlow<Boolean>, shouldFetch: Boolean, errorFlowEmitter: MutableSharedFlow<Throwable>?, flowCreator: (Boolean) -> Flow<StoreResponse<T>>): Flow<StoreResponse<T>> {
	// Emits the initial fetch flag, then true on every refresh signal
	val streamFlow = flow {
		emit(shouldFetch)
		emitAll(refreshFlow.map { true }.onEach {
			refreshStatusMutableFlow.emit(true)
		})
	}.flatMapLatest {
		// flatMapLatest cancels the previous stream when a refresh arrives, so only the newest
		// flowCreator flow is collected.
		flowCreator(it)
	}.onEach {
		// Any response from the Fetcher, whatever its type, ends the refresh.
		if (it.origin == ResponseOrigin.Fetcher) {
			refreshStatusMutableFlow.emit(false)
		}
	}
	return if (errorFlowEmitter != null) streamFlow.emitIfError(errorFlowEmitter) else streamFlow
}

fun <T> Flow<StoreResponse<T>>.emitIfError(errorFlowEmitter: MutableSharedFlow<Throwable>): Flow<StoreResponse<T>> {
	return onEach {
		if (it is StoreResponse.Error) {
			errorFlowEmitter.emit(it.toThrowable())
		}
	}
}
