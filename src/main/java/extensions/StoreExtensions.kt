package extensions

import com.dropbox.android.external.store4.SourceOfTruth
import com.dropbox.android.external.store4.Store
import com.dropbox.android.external.store4.StoreResponse
import com.dropbox.android.external.store4.doThrow
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import kotlinx.coroutines.Dispatchers
import timber.log.Timber

fun <Key : Any, Output : Any> Store<Key, Output>.clearWhen(flow: Flow<Unit>): Store<Key, Output> {
	// Runs in the file-level scope, not the store's, so clearing continues for as long as the flow
	// emits.
	scope.launch {
		flow.collect {
			this@clearWhen.clearAll()
		}
	}
	return this
}

/** Function form of [clearWhen] the repositories use: clears [store] on every session signal. */
fun <Key : Any, Output : Any> bindToSession(store: Store<Key, Output>, signals: Flow<Unit>): Store<Key, Output> =
	store.clearWhen(signals)

/** The values of the Data responses, in order; the other responses are left out. */
fun <T> Flow<StoreResponse<T>>.successData(): Flow<T> = transform { if (it is StoreResponse.Data) emit(it.value) }

/** [initial] first, when it is not null, then the values of the Data responses of [source]. */
class FlowSource<T>(source: Flow<StoreResponse<T>>, initial: T?) :
	Flow<T> by (source.successData().onStart { if (initial != null) emit(initial) })

fun StoreResponse<*>.exceptionOrNull(): Throwable? {
	return if (this is StoreResponse.Error) toThrowable() else null
}

fun StoreResponse.Error.toThrowable(): Throwable {
	// doThrow always throws, so the error is taken from the caught exception
	val result = try {
		doThrow()
	} catch (throwable: Throwable) {
		Result.failure<Nothing>(throwable)
	}
	// Throws NullPointerException if no throwable came out of the caught result.
	return result.exceptionOrNull()!!
}

fun <T : Any> MutableStateFlow<T?>.sourceOfTruth(): SourceOfTruth<Unit, T, T> {
	return object : SourceOfTruth<Unit, T, T> {
		override suspend fun delete(key: Unit) {
			this@sourceOfTruth.value = null
		}

		override suspend fun deleteAll() {
			// Deleting stores null, which readers see as no cached value.
			this@sourceOfTruth.value = null
		}

		override fun reader(key: Unit): Flow<T?> {
			// The key is ignored: this source of truth holds one value for the Unit key.
			return this@sourceOfTruth
		}

		override suspend fun write(key: Unit, value: T) {
			this@sourceOfTruth.value = value
		}
	}
}

/**
 * SupervisorJob keeps one failed collector from cancelling the others.
 */
private val scope = CoroutineScope(Dispatchers.Default) + CoroutineExceptionHandler { _, throwable ->
	Timber.e(throwable, "Unhandled error happened")
} + SupervisorJob()
