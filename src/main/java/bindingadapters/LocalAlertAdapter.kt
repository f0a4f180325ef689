/*
 * Recycler adapter for LocalAlert rows whose click callbacks can be replaced after creation.
 * BaseBindingAdapter calls the binder's bindAlert for each row through a method reference, so
 * callback changes made through the setters reach that binder without rebuilding the adapter.
 */
package bindingadapters

import android.view.View
import app.adapters.BaseBindingAdapter
import app.databinding.LocalAlertItemBinding
import me.id.wallet.data.model.LocalAlert

/**
 * The binder is built from the constructor callbacks when the adapter is created, each bound row
 * uses that binder's callbacks, and the setters replace them.
 */
class LocalAlertAdapter private constructor(
    private val alertBinder: LocalAlertBinder
) : BaseBindingAdapter<LocalAlert, LocalAlertItemBinding>(
    factory = LocalAlertItemBinding::inflate,
    binder = alertBinder::bindAlert
) {
    /**
     * Both callbacks default to null, so an adapter built with no arguments ignores clicks until
     * the setters supply them.
     */
    constructor(
        redirectionCallback: ((LocalAlert) -> Unit)? = null,
        dismissCallback: ((LocalAlert) -> Unit)? = null
    ) : this(LocalAlertBinder(redirectionCallback, dismissCallback))

    /**
     * The callbacks are var properties, and the row listeners read them only when a click happens,
     * so rows bound before a setter call also use the new callback.
     */
    private class LocalAlertBinder(
        var redirectionCallback: ((LocalAlert) -> Unit)?,
        var dismissCallback: ((LocalAlert) -> Unit)?,
    ) {
        fun bindAlert(viewBinding: LocalAlertItemBinding, alert: LocalAlert) {
            viewBinding.setAlert(alert)
            viewBinding.setDismissListener { onRedirectClicked(redirectionCallback, alert, it) }
            viewBinding.setClickListener { onDismissClicked(dismissCallback, alert, it) }
        }

        // The View parameter only fits the listener signature, and a null listener turns the click
        // into a no-op.
        private fun onRedirectClicked(
            listener: ((LocalAlert) -> Unit)?,
            alert: LocalAlert,
            @Suppress("UNUSED_PARAMETER") view: View
        ) = listener?.invoke(alert)

        private fun onDismissClicked(
            listener: ((LocalAlert) -> Unit)?,
            alert: LocalAlert,
            @Suppress("UNUSED_PARAMETER") view: View
        ) = listener?.invoke(alert)
    }

    fun setRedirectionCallback(callback: ((LocalAlert) -> Unit)?) {
        alertBinder.redirectionCallback = callback
    }

    fun setDismissCallback(callback: ((LocalAlert) -> Unit)?) {
        alertBinder.dismissCallback = callback
    }
}
