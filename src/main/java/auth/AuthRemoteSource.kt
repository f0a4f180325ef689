/*
 * Declares the suspend and Flow-based contract for authentication: enrolling factors, logging in
 * with credentials, login data or MFA, logging out, and reading sessions and tokens. MFA-required,
 * log-out and access-token changes are exposed as Flows that callers observe over time.
 */
package auth

import android.app.Activity

import kotlinx.coroutines.flow.Flow

import me.id.wallet.data.model.Credential
import me.id.wallet.data.model.Factor
import me.id.wallet.data.model.Login
import me.id.wallet.data.model.Session

interface AuthRemoteSource {
    suspend fun enrollFactor(activity: Activity, factor: Factor)
    suspend fun getMfaToken(mfaToken: Boolean): String
    suspend fun loginWithCredential(activity: Activity, credential: Credential)
    suspend fun loginWithMfa(activity: Activity, multiFactor: Boolean = false)
    suspend fun logIn(activity: Activity, login: Login)
    fun observeMfaRequired(): Flow<Boolean>
    fun setMfaRequired(required: Boolean)
    suspend fun logOut(activity: Activity)
    fun observeLogOut(): Flow<Unit>
    fun observeAccessToken(): Flow<String?>
    fun resetSession()
    suspend fun getSession(): Session
}
