/*
 * Fetches one Alert by delegating directly to AlertApi's suspending getAlert.
 */
package alerts

import api.AlertApi
import me.id.wallet.data.model.Alert

class AlertRemoteSource(private val alertApi: AlertApi) {
    suspend fun getAlert(): Alert = alertApi.getAlert()
}
