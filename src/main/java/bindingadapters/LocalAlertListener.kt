package bindingadapters

import me.id.wallet.data.model.LocalAlert

/**
 * Callback that receives one LocalAlert per call.
 */
interface LocalAlertListener {
    fun onLocalAlert(data: LocalAlert)
}
