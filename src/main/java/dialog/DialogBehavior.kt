package dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.Window
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.internal.main.DialogLayout

/**
 * Defines how a dialog's view is created, found, styled and shown.
 */
interface DialogBehavior {

    /**
     * Colors the dialog background with the given color and corner radius.
     */
    fun setBackgroundColor(view: DialogLayout, color: Int, cornerRadius: Float)

    /**
     * Returns the theme resource for a dark or light dialog.
     */
    fun getThemeRes(isDark: Boolean): Int

    /**
     * Creates the root view of the dialog.
     */
    fun createDialogView(
            creatingContext: Context,
            dialogWindow: Window,
            layoutInflater: LayoutInflater,
            dialog: MaterialDialog
    ): ViewGroup

    /**
     * Finds the [DialogLayout] within the given [root].
     */
    fun findDialogLayout(root: ViewGroup): DialogLayout?

    fun onShow(dialog: MaterialDialog)

    /**
     * Final formatting to be done to the [window] or [view].
     */
    fun adjustLayout(context: Context, window: Window, view: DialogLayout, maxWidth: Int?)

    /**
     * Called with the dialog being closed.
     */
    fun onClose(dialog: MaterialDialog)

    /**
     * Returns a Boolean flag to the caller on dismissal.
     */
    fun onDismiss(): Boolean
}
