/*
 * Shows a dialog for revoking the Consent passed in the navigation arguments and reports the
 * user's choice as a ConsentAction. The binding gets the consent and a listener. Confirming or
 * cancelling writes Revoke or Cancel under resultKey() and then dismisses the dialog. The dialog's
 * window height is capped at 70% of the screen.
 */
package me.id.wallet.ui.screens.consents

import android.graphics.Point
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.navArgs
import consent.RevokeConsentDialogFragmentArgs as RevokeConsentDialogArgs
import consent.RevokeConsentListener
import app.databinding.ConsentBinding
import ui.extensions.setSavedStateValue
import kotlinx.parcelize.Parcelize
import me.id.wallet.R
import me.id.wallet.data.model.Consent
import me.id.wallet.ui.common.ViewBindingFragment

internal class RevokeConsentDialogFragment : ViewBindingFragment<ConsentBinding>() {

    companion object {
        /**
         * TAG joins the class's simple name with the same literal text, giving
         * "RevokeConsentDialogFragmentRevokeConsentDialogFragment". resultKey() exposes it so that
         * whoever reads the result uses exactly the same key.
         */
        private val TAG = "${RevokeConsentDialogFragment::class.simpleName}RevokeConsentDialogFragment"
        fun resultKey() = TAG
    }

    /**
     * Sealed, so a reader can match on exactly Revoke or Cancel. Parcelable, so either value can
     * be stored as a saved-state value.
     */
    sealed class ConsentAction : Parcelable {

        @Parcelize
        data class Revoke(val consent: Consent) : ConsentAction()

        @Parcelize
        object Cancel : ConsentAction()
    }

    private val args: RevokeConsentDialogArgs by navArgs()

    /**
     * Both callbacks store the result before dismiss(), so the value is written before the dialog
     * closes. Revoke carries the same consent that arrived in args.
     */
    private val consentListener = object : RevokeConsentListener {

        override fun onConfirm() {
            setSavedStateValue(resultKey(), ConsentAction.Revoke(args.consent))
            dismiss()
        }

        override fun cancel() {
            setSavedStateValue(resultKey(), ConsentAction.Cancel)
            dismiss()
        }
    }

    /**
     * Limits the dialog height to 70% of the screen height.
     */
    private fun adjustDialogSize() {
        // If dialog or window is still null, the let blocks skip the resize entirely. On API R and
        // up, a missing windowManager makes the height fall back to 0.
        dialog?.let { dialog ->
            dialog.window?.let { window ->
                val height: Int = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R)
                    // API 30+ reads the current window bounds. Older versions fill a Point through
                    // defaultDisplay.getSize and take its y as the height.
                    window.windowManager
                        ?.currentWindowMetrics
                        ?.bounds
                        ?.height()
                        ?: 0
                else
                    Point()
                        .also { size -> window.windowManager?.defaultDisplay?.getSize(size) }
                        .y
                // toInt() truncates toward zero, so 2400 px gives 1680 and 2001 px gives 1400.
                val scaledHeight = (height * 0.7).toInt()
                window.setLayout(
                    WindowManager.LayoutParams.WRAP_CONTENT,
                    scaledHeight,
                )
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // setStyle only takes effect if it is called before the dialog is built, which is why it
        // runs in onCreate.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.FullScreenDialogWithStatusBarFragmentTheme)
        // The dialog may not exist yet at this point, so this call can do nothing. onResume
        // repeats the sizing once the window is there.
        adjustDialogSize()
    }

    override fun onResume() {
        super.onResume()
        adjustDialogSize()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The listener is bound as the layout's view model, which is how the layout reaches
        // onConfirm and cancel.
        binding.setViewModel(consentListener)
        binding.setConsent(args.consent)
    }

    override fun createBinding(): ConsentBinding {
        return ConsentBinding.inflate(layoutInflater)
    }
}
