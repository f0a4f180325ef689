/*
 * Callback with one method that receives a LocalAlert. As a fun interface it can be written as a
 * Kotlin lambda.
 */
package bindingadapters

import me.id.wallet.data.model.LocalAlert

fun interface LocalAlertListener {
    fun onLocalAlert(data: LocalAlert)
}
