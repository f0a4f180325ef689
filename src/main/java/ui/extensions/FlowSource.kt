package ui.extensions

import com.dropbox.android.external.store4.StoreResponse
import extensions.successData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

/** [initial] first, then the value of each data response of [source]; loading and errors are skipped. */
class FlowSource<T>(source: Flow<StoreResponse<T>>, initial: T?) : Flow<T?> by flow({
    emit(initial)
    emitAll(source.successData())
})
