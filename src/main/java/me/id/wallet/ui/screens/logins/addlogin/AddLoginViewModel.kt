/*
 * Holds state for the add-login screen. The base class is given LoginStatus.INACTIVE and the
 * logins use case, and this class adds one suspending call that saves a login.
 */
package me.id.wallet.ui.screens.logins.addlogin

import android.app.Activity
import app.event.Result
import javax.inject.Inject
import me.id.wallet.data.model.Login
import me.id.wallet.data.model.LoginStatus
import usecase.AddLoginUseCase
import usecase.GetLoginsUseCase
import logins.BaseLoginsViewModel as BaseViewModel

class AddLoginViewModel @Inject constructor(
    getLoginsUseCase: GetLoginsUseCase,
    private val addLoginUseCase: AddLoginUseCase,
) : BaseViewModel(LoginStatus.INACTIVE, getLoginsUseCase) {

    /**
     * The activity and login go to the use case together in one Params object. Its Result is
     * returned unchanged to the caller.
     */
    suspend fun addLogin(activity: Activity, login: Login): Result<Unit> {
        return addLoginUseCase(AddLoginUseCase.Params(activity, login))
    }

}
