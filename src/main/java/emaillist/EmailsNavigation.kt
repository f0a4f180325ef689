package emaillist

import androidx.core.os.bundleOf
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import me.id.wallet.R
import me.id.wallet.data.model.Email

/** Directions from the email list: add one, or manage one (argument "email", see EmailInfoFragmentArgs). */
object EmailsNavigation {
    fun compose(): NavDirections = ActionOnlyNavDirections(R.id.action_myEmailsFragment_to_addEmailFragment)

    fun openEmail(email: Email): NavDirections = object : NavDirections {
        override val actionId = R.id.action_myEmailsFragment_to_emailInfoFragment
        override val arguments = bundleOf("email" to email)
    }
}
