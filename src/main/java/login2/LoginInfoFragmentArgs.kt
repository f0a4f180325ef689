package login2

import android.os.Bundle
import androidx.navigation.NavArgs
import me.id.wallet.data.model.Login

/** The argument of the login details screen: the login to show (key "login", a Parcelable). */
data class LoginInfoFragmentArgs(val login: Login) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): LoginInfoFragmentArgs {
            bundle.classLoader = Login::class.java.classLoader
            @Suppress("DEPRECATION")
            val login = requireNotNull(bundle.getParcelable<Login>("login")) { "Required argument \"login\" is missing" }
            return LoginInfoFragmentArgs(login)
        }
    }
}
