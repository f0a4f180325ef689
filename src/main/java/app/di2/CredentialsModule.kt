/*
 * Supplies the credential repository, combining the local source, the session state and the remote
 * source passed in by the caller; the class holds no state.
 */
package app.di2

import account.CredentialRepository
import account.SessionRepository
import app.credentials.CredentialsLocalSource
import app.credentials.CredentialsRepository

@Suppress("RedundantExplicitType")
class CredentialsModule private constructor() {

    companion object {
        @JvmField
        val INSTANCE = CredentialsModule()
    }

    /**
     * The arguments are forwarded by position in the same order.
     */
    fun createCredentialsRepository(credentialsLocalSource: CredentialsLocalSource, sessionStateManager: SessionRepository, credentialsRemoteSource: CredentialsRepository): CredentialRepository {
        return CredentialRepository(credentialsLocalSource, sessionStateManager, credentialsRemoteSource)
    }
}
