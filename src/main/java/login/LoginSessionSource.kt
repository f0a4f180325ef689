package login

import me.id.wallet.data.model.Login

/**
 * Keeps the Login for the session; clearLogin drops it.
 */
interface LoginSessionSource {

    fun saveLogin(login: Login)

    fun clearLogin()
}
