/*
 * Builds the navigation action that opens the revoke-consent dialog and carries the chosen Consent
 * in a Bundle under the key "consent". Callers get it only through actionToRevokeConsent, because
 * both the class constructor and the action type are private.
 */
package consent

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import me.id.wallet.R
import me.id.wallet.data.model.Consent

class MyConsentFragmentDirections private constructor() {
  private data class ActionMyConsentFragmentToRevokeConsentDialogFragment(
    val consent: Consent
  ) : NavDirections {
    override val actionId: Int
      get() = R.id.action_myConsentFragment_to_revokeConsentDialogFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Parcelable is checked first, so a Consent that implements both interfaces is stored as
        // Parcelable. If it implements neither, reading the arguments throws.
        if (Parcelable::class.java.isAssignableFrom(Consent::class.java)) {
          result.putParcelable("consent", consent)
        } else if (Serializable::class.java.isAssignableFrom(Consent::class.java)) {
          result.putSerializable("consent", consent as Serializable)
        } else {
          throw UnsupportedOperationException(Consent::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    fun actionToRevokeConsent(consent: Consent): NavDirections =
        ActionMyConsentFragmentToRevokeConsentDialogFragment(consent)
  }
}
