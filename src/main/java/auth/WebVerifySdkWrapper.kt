/*
 * Wraps the WebVerify SDK behind suspend login, logout and token calls, plus client-id setup and
 * an initialization check.
 */
package auth

import android.app.Activity
import android.net.Uri

import me.id.webverifylib.Scope

interface WebVerifySdkWrapper {
    suspend fun logOut(activity: Activity)
    fun setClientId(clientId: String)
    suspend fun getLocalAccessToken(scope: Scope): String
    suspend fun login(activity: Activity, uri: Uri)
    fun isInitialized(): Boolean
    suspend fun getAccessToken(scope: Scope): String
}
