/*
 * Rebuilds the email details screen's arguments from a navigation Bundle, reading the Parcelable
 * under the key "email" that EmailsNavigation.openEmail writes.
 */
package emailinfo

import android.os.Bundle
import androidx.navigation.NavArgs
import me.id.wallet.data.model.Email

/** The arguments of the email details screen: the email to manage. */
data class EmailInfoFragmentArgs(val email: Email) : NavArgs {
    companion object {
        @JvmStatic
        @Suppress("DEPRECATION")
        fun fromBundle(bundle: Bundle): EmailInfoFragmentArgs {
            // The class loader is set first so the Email Parcelable can be read back.
            bundle.classLoader = Email::class.java.classLoader
            // A missing email throws IllegalArgumentException instead of yielding a null argument.
            val email = requireNotNull(bundle.getParcelable<Email>("email")) { "Required argument \"email\" is missing" }
            return EmailInfoFragmentArgs(email)
        }
    }
}
