package login

import me.id.wallet.data.model.Login

/**
 * The add-login screen's actions: saveLogin connects a login, onNavigateBack is the toolbar's back.
 */
interface LoginSessionSource {

    fun saveLogin(login: Login)

    fun onNavigateBack()
}
