/*
 * Shows one password requirement as colored text with a matching tinted icon at its start. The
 * icon is neutral until any password field has input, then green with a tick or an error color
 * with a cross.
 */
@file:JvmName("StatusTextBindings")

package bindingadapters

import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import me.id.wallet.R
import usecase.PasswordValidation

/**
 * The validation counts as started once any of the three fields holds text that is not just
 * whitespace.
 */
val PasswordValidation.isInitialized: Boolean
    get() = currentPassword.isNotBlank() || newPassword.isNotBlank() ||
            confirmationPassword.isNotBlank()

/**
 * With requireAll = true, the adapter runs only when both attributes are set. Java sees it as
 * bindRequirementState.
 */
@BindingAdapter(value = ["statusText", "helpEnabled"], requireAll = true)
@JvmName("bindRequirementState")
fun TextView.bindStatusText(isValid: Boolean, passwordValidation: PasswordValidation?) {
    val (color, drawable) = when {
        // The not-started case comes first, so it wins over isValid. For example, all fields blank
        // with isValid true still gives the progress color and icon.
        passwordValidation?.isInitialized != true ->
            ContextCompat.getColor(context, R.color.native_progress_color) to
                    ContextCompat.getDrawable(context, R.drawable.ic_native_progress)
        isValid ->
            ContextCompat.getColor(context, R.color.green) to
                    ContextCompat.getDrawable(context, R.drawable.ic_oval_tick)
        else ->
            ContextCompat.getColor(context, R.color.fidokey_password_error) to
                    ContextCompat.getDrawable(context, R.drawable.ic_oval_cross)
    }
    setTextColor(color)
    // The icon is tinted with the text color. A null drawable skips the tint and leaves no start
    // icon.
    drawable?.setTint(color)
    setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
}
