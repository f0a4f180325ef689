package logins

import android.app.Activity
import api.LoginApi
import auth.AuthRemoteSource
import me.id.wallet.data.model.Login

class RemoteLoginsSource(private val loginApi: LoginApi, private val authRemoteSource: AuthRemoteSource) {
    suspend fun observeLogins(): List<Login> = loginApi.getLogins()

    /** Connecting a login is the sign-in flow of that login's provider. */
    suspend fun addLogin(activity: Activity, login: Login) = authRemoteSource.logIn(activity, login)

    /** Answers with the logins left after the deletion. */
    suspend fun deleteLogin(login: Login): List<Login> = loginApi.deleteLogin(login.id)
}
