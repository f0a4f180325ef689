/*
 * Single-method callback that receives a LocalAlert and can be written as a lambda.
 */
package bindingadapters

import me.id.wallet.data.model.LocalAlert

fun interface AlertListener {
    fun onAlert(localAlert: LocalAlert)
}
