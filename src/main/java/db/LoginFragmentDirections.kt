/*
 * Builds navigation directions for leaving a login screen. One action goes home with no arguments,
 * and the other goes to a login-info screen carrying a Login under the key "login". The Login is
 * stored as Parcelable or Serializable, depending on which its class implements. If it implements
 * neither, the exception comes when arguments is read, not when the directions are created.
 */
package db

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import java.io.Serializable
import me.id.wallet.R
import me.id.wallet.data.model.Login

class LoginFragmentDirections {
  companion object {
      fun actionToHome(): NavDirections = ActionOnlyNavDirections(R.id.action_to_home)

      fun actionToLoginInfo(login: Login): NavDirections = ActionMyLoginFragmentToLoginInfoFragment(login)
  }
  private class ActionMyLoginFragmentToLoginInfoFragment(
      login: Login
  ) : NavDirections {
    override val actionId: Int = R.id.action_myLoginFragment_to_loginInfoFragment

    private val login: Login = login

    // A new bundle is built on every access
    override val arguments: Bundle
      get() = Bundle().apply {
        // Parcelable is checked first, so a Login that implements both interfaces is stored as
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(Login::class.java)) {
          putParcelable("login", this@ActionMyLoginFragmentToLoginInfoFragment.login as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Login::class.java)) {
          putSerializable("login",
              this@ActionMyLoginFragmentToLoginInfoFragment.login as Serializable)
        } else {
          throw UnsupportedOperationException("${Login::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
        }
      }

    /**
     * Two instances are equal only when they are the same class and hold equal Login values;
     * hashCode below uses only login to match.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || this::class != other::class) return false

      other as ActionMyLoginFragmentToLoginInfoFragment

      if (login != other.login) return false

      return true
    }

    override fun hashCode(): Int {
      return login.hashCode()
    }

    override fun toString(): String {
      return "ActionMyLoginFragmentToLoginInfoFragment(login=$login)"
    }
  }
}
