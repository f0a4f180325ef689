/*
 * Forwards account operations (password change, account closing, close-account info, profile) to
 * AccountApi as suspend calls. Arguments are wrapped into request objects where needed, and the
 * API results are returned as they are.
 */
package auth

import api.AccountApi
import me.id.wallet.data.model.CloseAccountInfo
import me.id.wallet.data.model.CloseAccountRequest
import me.id.wallet.data.model.Reason
import me.id.wallet.data.model.User
import me.id.wallet.data.model.service.ChangePasswordRequest
import me.id.wallet.data.model.service.ChangePasswordResponse

class AccountRemoteSource constructor(private val userAccountServiceApi: AccountApi) {

    suspend fun changePassword(currentPassword: String, newPassword: String): ChangePasswordResponse =
        userAccountServiceApi.changePassword(ChangePasswordRequest(currentPassword, newPassword))

    suspend fun closeAccount(reason: Reason, comment: String?) {
        // Only the reason's id is sent, and a null comment goes out as an empty string.
        userAccountServiceApi.closeAccount(CloseAccountRequest(reason.id, comment.orEmpty()))
    }

    suspend fun getCloseAccountInfo(): CloseAccountInfo = userAccountServiceApi.getCloseAccountInfo()

    suspend fun getUser(): User = userAccountServiceApi.getProfile()
}
