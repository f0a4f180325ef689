/*
 * Fetches the credential list from the credentials API and presents a credential through the auth
 * remote source, using the calling Activity.
 */
package app.credentials

import android.app.Activity
import api.CredentialApi
import auth.AuthRemoteSource
import me.id.wallet.data.model.Credential

class CredentialsRepository(
    private val credentialsServiceApi: CredentialApi,
    private val authRemoteSource: AuthRemoteSource
) {
    suspend fun presentCredential(activity: Activity, credential: Credential) {
        authRemoteSource.loginWithCredential(activity, credential)
    }

    suspend fun loadCredentials(): List<Credential> {
        return credentialsServiceApi.getCredentials()
    }
}
