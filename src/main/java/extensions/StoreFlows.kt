package extensions

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import com.dropbox.android.external.store4.StoreResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map

/** The value of each data response; loading, no-new-data and errors are skipped. */
fun <T> Flow<StoreResponse<T>>.successData(): Flow<T> =
    filterIsInstance<StoreResponse.Data<T>>().map { it.value }

fun <T> Flow<StoreResponse<T>>.toLiveData(): LiveData<T> = successData().asLiveData()
