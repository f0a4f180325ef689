/*
 * Declares what a login screen's host must provide: showing one Login, clearing, and an
 * ActionCallback exposed as router.
 */
package db

import app.decor.ActionCallback
import me.id.wallet.data.model.Login

interface LoginCallbacks {
    fun showLogin(login: Login)

    fun clear()

    val router: ActionCallback
}
