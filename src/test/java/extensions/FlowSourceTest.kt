/*
 * Feeds FlowSource a fixed sequence of store responses and expects the initial value first, unless
 * it is null, followed only by the values of Data responses.
 */
package extensions

import com.dropbox.android.external.store4.ResponseOrigin
import com.dropbox.android.external.store4.StoreResponse
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class FlowSourceTest {
    @Test
    fun givesTheInitialValueWhenThereIsOneThenTheDataValuesOnly() = runBlocking {
        val responses = flowOf(
            StoreResponse.Loading(ResponseOrigin.Fetcher),
            StoreResponse.Data(1, ResponseOrigin.Cache),
            StoreResponse.Error.Message("offline", ResponseOrigin.Fetcher),
            StoreResponse.NoNewData(ResponseOrigin.Fetcher),
            StoreResponse.Data(2, ResponseOrigin.Fetcher),
        )
        // Loading, the error and NoNewData are dropped: 0, then 1 and 2.
        assertEquals(listOf(0, 1, 2), FlowSource(responses, 0).toList())
        // A null initial value is not emitted.
        assertEquals(listOf(1, 2), FlowSource(responses, null).toList())
    }
}
