/*
 * Base fragment with shared UI helpers: snackbars, a single reusable loading dialog, a one-button
 * dialog, toolbar up-navigation, and analytics screen tracking on resume.
 * executeActionInLoadingView ties these together: it launches the action in the lifecycle scope
 * inside showLoadingView, so the dialog shows and hides around it. It then sends success values to
 * a callback and failures to manageCommonError by default. manageCommonError maps network
 * exceptions to a network snackbar, stays silent for cancel, MFA and unauthorized errors, shows a
 * generic snackbar otherwise, and logs every error.
 */
package me.id.wallet.ui.common

import android.view.MenuItem

import analytics.AnalyticsTracker
import androidx.annotation.StringRes
import androidx.lifecycle.lifecycleScope
import com.google.android.material.snackbar.Snackbar
import app.event.Resource
import app.event.Result
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.callbacks.onDismiss
import java.lang.ref.WeakReference
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import me.id.wallet.R
import me.id.wallet.device.exceptions.MfaAuthSdkException
import me.id.wallet.device.exceptions.UnauthorizedException
import me.id.webverifylib.exception.UserCanceledException
import app.analytics.cardview.AnalyticsScreen
import kotlinx.coroutines.launch
import timber.log.Timber

abstract class BaseFragment : HiltFragmentBase() {

    /**
     * Weak reference, so a dialog that has been garbage-collected is simply recreated on the next
     * show.
     */
    private var loadingDialogRef: WeakReference<LoadingDialog?> = WeakReference(null)

    /**
     * Must be assigned before onResume whenever analyticsScreen is non-null, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var analyticManager: AnalyticsTracker

    protected open fun onNavigateUp(): Boolean = navigationHelper.navigateUp()

    protected fun showSnackbarResId(@StringRes messageResId: Int) {
        val message = getString(messageResId)
        showSnackbar(message)
    }

    /**
     * Only the toolbar home button is handled; every other item returns false without calling
     * super.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> onNavigateUp()
            else -> false
        }
    }

    override fun onResume() {
        super.onResume()
        // Null analyticsScreen skips tracking; otherwise the screen is tracked on every resume,
        // including returns from other screens.
        analyticsScreen?.let {
            analyticManager.trackEvent(it)
        }
    }

    /**
     * Display your screen on the analytics as soon as the screen is resumed.
     */
    protected abstract val analyticsScreen: AnalyticsScreen?

    protected fun showSnackbar(message: String) {
        Snackbar.make(requireView(), message, Snackbar.LENGTH_LONG).show()
    }

    /**
     * The instance of [ScreenNavigator]
     * is lazy loaded on first usage of the instance.
     */
    protected val navigationHelper: ScreenNavigator by lazy {
        // findNavController runs on first access, so the fragment must sit inside a NavHost by
        // then; the instance is cached afterwards.
        FragmentNavigation(this)
    }

    /**
     * Shows the loading dialog, runs action, and returns its value or rethrows its exception.
     */
    suspend fun <T> showLoadingView(
        isCancelable: Boolean = false,
        transparent: Boolean = false,
        action: suspend () -> T
    ): T {
        toggleLoadingView(true, isCancelable, transparent)
        try {
            return action()
        } finally {
            // In finally so the dialog is hidden even when action throws or the coroutine is
            // cancelled; the dialog is shared, so this hides it for any overlapping caller too.
            toggleLoadingView(false, isCancelable, transparent)
        }
    }

    open fun toggleLoadingView(
        show: Boolean,
        isCancelable: Boolean,
        transparent: Boolean
    ) {
        if (show) {
            // The lambda is invoked at once: reuse the existing dialog, otherwise build one and
            // store it, then apply the current cancelable and transparent flags either way.
            val dialog = (loadingDialogRef.get() ?: {
                LoadingDialog(requireContext(), show, isCancelable).also {
                    loadingDialogRef = WeakReference(it)
                }
            }()).apply {
                setCancelable(isCancelable)
                setTransparent(transparent)
            }
            // Avoids calling show on a dialog already visible, e.g. when a cancelable flag changes
            // mid-load.
            if (!dialog.isShowing) {
                dialog.show()
            }
        } else {
            // No-op when no dialog was ever created or it has been collected.
            loadingDialogRef.get()?.dismiss()
        }
    }

    protected fun showSingleButtonDialog(
        title: String?,
        message: String?,
        buttonText: String,
        callback: (() -> Any?)? = null

    ): MaterialDialog {
        return MaterialDialog(requireContext()).apply {
            title(null, title)
            message(null, message)
            positiveButton(null, buttonText)
            // Runs on any dismissal, not just a positive-button press.
            onDismiss {
                callback?.invoke()
            }
            show()
            show()
        }
    }

    fun <T> executeActionInLoadingView(
        action: suspend () -> Result<T>,
        isCancelable: Boolean = false,
        transparent: Boolean = false,
        errorCallback: (Throwable) -> Any? = {
            manageCommonError(it)
        },
        successCallback: (T) -> Any?
    ) = lifecycleScope.launch {
        // Only Success and Failure reach a callback; any other Result is ignored, and an exception
        // thrown by action itself is not routed to errorCallback.
        when (val result = showLoadingView(isCancelable, transparent, action)) {
            is Resource.Success -> {
                successCallback.invoke(result.value)
            }
            is Resource.Failure -> {
                errorCallback.invoke(result.exception)
            }
            else -> {

            }
        }
    }

    protected fun showSnackbarWithAction(
        message: String,
        duration: Int,
        action: ((Snackbar) -> Unit)?
    ) {
        Snackbar.make(requireView(), message, duration).apply {
            action?.invoke(this)
        }.show()
    }

    private fun showSnackbarError(
        @StringRes messageResId: Int,
        duration: Int = Snackbar.LENGTH_LONG,
        callback: (() -> Unit)? = null
    ) {
        val message = getString(messageResId)
        showSnackbarWithAction(message, duration) { snackbar ->
            callback?.let {
                // The action button is added only when a callback is given; without one the
                // snackbar is plain.
                snackbar.setAction(R.string.account_recovery_index) {
                    callback.invoke()
                }
            }
        }
    }

    protected fun manageCommonError(
        error: Throwable,
        callback: (() -> Unit)? = null
    ) {
        // Socket timeouts and socket/unknown-host errors all count as network unavailability.
        when (error) {
            is UnknownHostException,
            is SocketTimeoutException,
            is SocketException -> {
                showSnackbarError(
                    messageResId = R.string.network_unavailable,
                    callback = callback
                )
            }
            // Cancellations, MFA and unauthorized errors show no snackbar.
            is UserCanceledException,
            is MfaAuthSdkException,
            is UnauthorizedException -> Unit
            else -> {
                showSnackbarError(
                    messageResId = R.string.error_common_error,
                    callback = callback
                )
            }
        }
        // Logged for every branch, including the silent ones.
        Timber.e(error)
    }
}
