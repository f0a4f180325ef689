/*
 * Reads the revoke-consent dialog's Consent back out of a Bundle, using the same "consent" key
 * that MyConsentFragmentDirections writes. fromBundle is the only way in.
 */
package consent

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import me.id.wallet.data.model.Consent

data class RevokeConsentDialogFragmentArgs(
  val consent: Consent
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): RevokeConsentDialogFragmentArgs {
      // Sets the class loader before reading so that the stored Consent can be unmarshalled with
      // this app's classes.
      bundle.setClassLoader(RevokeConsentDialogFragmentArgs::class.java.classLoader)
      val __consent : Consent?
      if (bundle.containsKey("consent")) {
        if (Parcelable::class.java.isAssignableFrom(Consent::class.java) ||
            Serializable::class.java.isAssignableFrom(Consent::class.java)) {
          __consent = bundle.get("consent") as Consent?
        } else {
          throw UnsupportedOperationException(Consent::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Both a missing key and a key holding null throw IllegalArgumentException, so a returned
        // instance always holds a Consent.
        if (__consent == null) {
          throw IllegalArgumentException("Argument \"consent\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"consent\" is missing and does not have an android:defaultValue")
      }
      return RevokeConsentDialogFragmentArgs(__consent)
    }
  }
}
