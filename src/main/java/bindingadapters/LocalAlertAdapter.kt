package bindingadapters

import android.view.View
import app.adapters.BaseBindingAdapter
import app.databinding.LocalAlertItemBinding
import me.id.wallet.data.model.LocalAlert

/**
 * The binder is built from the constructor callbacks when the adapter is created, and each bound
 * row uses that binder's callbacks.
 */
class LocalAlertAdapter(
    private var redirectionCallback: ((LocalAlert) -> Unit)? = null,
    private var dismissCallback: ((LocalAlert) -> Unit)? = null
) : BaseBindingAdapter<LocalAlert, LocalAlertItemBinding>(
    factory = LocalAlertItemBinding::inflate,
    binder = LocalAlertBinder(redirectionCallback, dismissCallback)::bindAlert
) {
    private class LocalAlertBinder(
        private val redirectionCallback: ((LocalAlert) -> Unit)?,
        private val dismissCallback: ((LocalAlert) -> Unit)?,
    ) {
        /**
         * Called for every bound row, so listeners are set again on each bind and capture that
         * row's alert.
         */
        fun bindAlert(viewBinding: LocalAlertItemBinding, alert: LocalAlert) {
            viewBinding.setAlert(alert)
            // The dismiss listener goes through onRedirectClicked, which invokes
            // redirectionCallback.
            viewBinding.setDismissListener { onRedirectClicked(redirectionCallback, alert, it) }
            // The click listener goes through onDismissClicked, which invokes dismissCallback.
            viewBinding.setClickListener { onDismissClicked(dismissCallback, alert, it) }
        }

        /**
         * The view argument is required by the listener signature and is not read.
         */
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

    /**
     * Replaces only the adapter's own field, not the callbacks held by the binder.
     */
    fun setRedirectionCallback(callback: ((LocalAlert) -> Unit)?) {
        redirectionCallback = callback
    }

    fun setDismissCallback(callback: ((LocalAlert) -> Unit)?) {
        dismissCallback = callback
    }
}
