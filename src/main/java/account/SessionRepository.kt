/*
 * Keeps login state and multi-factor flags in sync with the auth source. It also forwards the
 * session user to analytics. The init block starts four independent collectors on a private scope
 * that is never cancelled, so they run for the lifetime of the object. mfaEnabled is turned on by
 * three paths: the remote MFA stream, the startup session check and markMfaEnabled. It is turned
 * off only by a logout event. The sign-in methods suspend on the remote login before they touch
 * local state.
 */
package account

import analytics.AnalyticsTracker
import androidx.appcompat.app.AppCompatActivity
import auth.AccountRemoteSource
import auth.AuthRemoteSource
import auth.SessionLocalSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.BufferOverflow

class SessionRepository(
    private val authRemoteSource: AuthRemoteSource,
    private val analyticManager: AnalyticsTracker,
    private val sessionLocalSource: SessionLocalSource,
    private val userRemoteSource: AccountRemoteSource
) : SessionEvents {

    /**
     * No replay or buffer, so only collectors subscribed at emit time receive a logout signal, and
     * emit waits for them.
     */
    private val signalsMutable = MutableSharedFlow<Unit>()
    override val signals: SharedFlow<Unit> = signalsMutable.asSharedFlow()


    /**
     * Replay 1 gives a late collector the latest requirement, and DROP_OLDEST keeps emit from ever
     * suspending.
     */
    private val mfaRequiredMutable = MutableSharedFlow<Boolean>(
        replay = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    val mfaRequired: SharedFlow<Boolean> = mfaRequiredMutable.asSharedFlow()

    /**
     * SupervisorJob keeps a failure in one collector from cancelling the other three.
     */
    private val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    private val mfaEnabledMutable: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val mfaEnabled: StateFlow<Boolean> = mfaEnabledMutable.asStateFlow()

    init {
        scope.launch {
            // Resets the MFA flag and local key before signalling, so collectors see cleared
            // state.
            authRemoteSource.observeLogOut().collect {
                mfaEnabledMutable.value = false
                sessionLocalSource.clearUserKey()
                signalsMutable.emit(Unit)
            }
        }
        scope.launch {
            authRemoteSource.observeMfaRequired().collect {
                // A false value leaves mfaEnabled unchanged; only logout can clear it.
                if (it) {
                    mfaEnabledMutable.value = true
                }
                mfaRequiredMutable.emit(it)
            }
        }
        scope.launch {
            // Any failure fetching the session is swallowed, leaving mfaEnabled as it was.
            runCatching { authRemoteSource.getSession() }.getOrNull()?.let {
                if (it.mfaRequired == true) {
                  mfaEnabledMutable.value = true
                }
            }
        }
        scope.launch {
            sessionLocalSource.getSessionUser().collect {
                analyticManager.identifyUser(it)
            }
        }
    }

    override fun markMfaEnabled() {
        mfaEnabledMutable.value = true
    }

    suspend fun isUserLogged(): Boolean {
        // Reads only the current user, where null means logged out.
        return sessionLocalSource.getSessionUser().first() != null
    }

    suspend fun signIn(activity: AppCompatActivity) {
        authRemoteSource.loginWithMfa(
            activity = activity,
            multiFactor = false,
        )
        // Runs only after login returns, because fetching the user needs an authenticated session.
        val user = userRemoteSource.getUser()
        sessionLocalSource.updateSessionUser(user)
    }

    suspend fun signInMfa(activity: AppCompatActivity) {
        authRemoteSource.loginWithMfa(
            activity = activity,
            multiFactor = true,
        )
        // Clears the pending requirement for replaying collectors; it does not set mfaEnabled.
        mfaRequiredMutable.emit(false)
    }

    suspend fun signOut(activity: AppCompatActivity) {
        // Local cleanup happens in the logout collector when observeLogOut emits, not here.
        withContext(Dispatchers.IO){
            authRemoteSource.logOut(activity)
        }
    }
}
