/*
 * Fetches the user's factors with one suspend FactorApi call.
 */
package factors

import api.FactorApi
import me.id.wallet.data.model.UserFactors

class FactorRemoteSource(private val factorApi: FactorApi) {
    suspend fun fetchFactors(): UserFactors = factorApi.getFactors()
}
