/*
 * Binding adapters for email rows. The first maps an Email's primary and verified flags to a
 * status string resource. The second fills a RecyclerView through bindItems and forwards each
 * clicked Email to a listener.
 */
package bindingadapters

import android.widget.TextView
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import app.emails.EmailAdapter
import me.id.wallet.R
import me.id.wallet.data.model.Email
import ui.extensions.setTextResOrNull

object EmailViews {
    @JvmStatic
    @BindingAdapter("verificationText")
    fun setVerificationText(view: TextView, email: Email?) {
        // Branches are tried in order, so the primary flag wins: a primary verified email gives
        // email_preferred_verified, and a non-primary verified one gives email_verified. A null
        // email yields a null id for setTextResOrNull.
        val resId = when {
            email == null -> null
            // Email is marked PRIMARY and VERIFIED
            email.isPrimary && email.isVerified -> R.string.email_preferred_verified
            // Email is marked PRIMARY and not VERIFIED
            email.isPrimary && !email.isVerified -> R.string.email_preferred_unverified
            // Email is marked VERIFIED and not PRIMARY
            email.isVerified -> R.string.email_verified
            // Email is not VERIFIED
            !email.isVerified -> R.string.email_not_verified
            else -> throw IllegalStateException("This option is not valid")
        }
        view.setTextResOrNull(resId)
    }

    @JvmStatic
    @BindingAdapter("emails", "adapter_click")
    fun setupEmailList(
        view: RecyclerView,
        emails: List<Email>?,
        listener: ((Any) -> Unit)?,
    ): EmailAdapter? {
        // The click lambda passes on the Email alone and drops the second argument; whatever
        // bindItems returns is handed back to the caller.
        return view.bindItems(emails, { email, _ ->
            listener?.invoke(email)
        }) {
            EmailAdapter()
        }
    }
}
