/*
 * Binds LocalAlert items to a RecyclerView through getOrCreateAdapter, whose lambda builds a
 * LocalAlertAdapter with both listeners wrapped as callbacks.
 */
package bindingadapters

import androidx.recyclerview.widget.RecyclerView
import app.animation.PlainItemAnimator
import me.id.wallet.data.model.LocalAlert

object AlertListBinder {
    @JvmStatic
    fun RecyclerView.bindAlerts(
        localAlerts: List<LocalAlert>?,
        alertListener: AlertListener?,
        localAlertListener: LocalAlertListener?,
    ) = getOrCreateAdapter {
        LocalAlertAdapter(
            { alert: LocalAlert -> alertListener?.onAlert(alert) },
            { alert: LocalAlert -> localAlertListener?.onLocalAlert(alert) }
        )
    }.run {
        setItems(localAlerts)
        this@bindAlerts.itemAnimator = PlainItemAnimator()
        // The callbacks are set again on every bind, so new listeners replace the ones captured
        // when the adapter was built.
        setRedirectionCallback { alertListener?.onAlert(it) }
        setDismissCallback { localAlertListener?.onLocalAlert(it) }
    }
}
