/*
 * Manages sign-in state around a web-verify SDK wrapper: it fetches and caches a mobile session
 * (login and MFA URLs and scopes) and a Session, gets access tokens through the SDK, and publishes
 * sign-out, access-token and MFA-state events. Construction launches two coroutines on the network
 * dispatcher, one to warm the token and session caches and one to initialize the SDK. Everything
 * depends on the mobile session first, because the SDK's client id is read from its loginUrl.
 * getSession holds sessionMutex while it calls getAccessToken, getMobileSession and
 * getInitializedSdk, each of which takes a different mutex, so no mutex is ever taken twice by the
 * same caller.
 */
package auth

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.core.net.toUri
import api.SessionApi
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import me.id.wallet.data.model.Credential
import me.id.wallet.data.model.Factor
import me.id.wallet.data.model.Login
import me.id.wallet.data.model.MobileSession
import me.id.wallet.data.model.Session
import me.id.wallet.data.model.loginScope
import me.id.wallet.data.model.mfaScope
import me.id.wallet.ui.screens.MainActivity
import me.id.webverifylib.exception.UnauthenticatedException
import app.event.Result
import app.event.exceptionOrNull
import app.event.getOrThrow
import app.event.isSuccess

class AuthRemoteSourceImpl(
    private val authServiceApi: SessionApi,
    iDmeWebVerifyWrapper: WebVerifySdkWrapper,
    networkDispatcher: CoroutineDispatcher,
    val signOutChannel: Channel<Unit>
) : AuthRemoteSource {
    private val loginMutex = Mutex()
    private val sessionMutex = Mutex()
    private val mfaStateFlow = MutableSharedFlow<Boolean>()
    private val accessTokenFlow = MutableSharedFlow<String>()
    private val signOutFlow = signOutChannel.receiveAsFlow()
    /**
     * Null means not fetched yet; a stored failure is rethrown by getMobileSession instead of
     * being fetched again.
     */
    private var cachedMobileSession: Result<MobileSession>? = null
    /**
     * Reset to null by clearSession so the next getSession call fetches again; a stored failure is
     * rethrown until then.
     */
    private var cachedSession: Result<Session>? = null
    private var clientId: String? = null
    private val scope = CoroutineScope(networkDispatcher)
    private val sdkWrapper = LazyIDmeWebVerifySdkWrapper(iDmeWebVerifyWrapper)

    init {
        cacheTokens()
    }

    private suspend fun getMobileSession(): MobileSession {
        return loginMutex.withLock {
            cachedMobileSession
                ?.getOrThrow()
                ?: authServiceApi.getMobileSession().also { session ->
                    cachedMobileSession = Result.success(session)
                }
        }
    }

    override suspend fun loginWithCredential(activity: Activity, credential: Credential) {
        sdkWrapper.getInitializedSdk().login(activity, credential.url!!.toUri())
    }

    override suspend fun enrollFactor(activity: Activity, factor: Factor) {
        sdkWrapper.getInitializedSdk().login(activity, factor.data.url!!.toUri())
    }

    private fun clearSession() {
        cachedSession = null
    }

    override fun setMfaRequired(mfaStateLoggedIn: Boolean) {
        // Emitting on a MutableSharedFlow with default settings suspends until current subscribers
        // take the value, so it runs in scope to keep this method non-suspending.
        scope.launch {
            observeMfaRequired().emit(mfaStateLoggedIn)
        }
    }

    override fun resetSession() {
        signOutChannel.trySend(Unit)
        clearSession()
    }

    private fun cacheTokens() {
        scope.launch {
            // First, fetch the access token and the session
            val sessionResult = Result.of {
                getAccessToken(false)
                getSession()
            }

            // Warming continues only when fetching failed with UnauthenticatedException; success
            // or any other failure ends it here.
            if (sessionResult.exceptionOrNull() !is UnauthenticatedException) {
                return@launch
            }

            if (cachedMobileSession?.isSuccess == true) {
                return@launch
            }

            // Then cache a freshly fetched mobile session
            cachedMobileSession = Result.of {
                // The outcome is stored even when it failed.
                authServiceApi.getMobileSession()
            }
        }

        // initializes the underlying sdk on another coroutine
        scope.launch {
            // A failure is swallowed here, and the wrapper stays uninitialized, so a later
            // getInitializedSdk call tries again.
            Result.of {
                sdkWrapper.getInitializedSdk()
            }
        }
    }

    /**
     * The first call builds a bearer header from a login-scope token and stores the API result;
     * later calls reuse it until clearSession runs.
     */
    override suspend fun getSession(): Session = sessionMutex.withLock {
        cachedSession
            ?.getOrThrow()
            ?: Result.of {
                val token = getAccessToken(false)
                val authHeader = SessionApi.bearer(token)
                authServiceApi.getSession(authHeader)
            }.also { result ->
                cachedSession = result
            }.getOrThrow()
    }

    override suspend fun logIn(activity: Activity, login: Login) {
        sdkWrapper.getInitializedSdk().login(activity, login.url!!.toUri())
    }

    override suspend fun loginWithMfa(activity: Activity, mfaLogin: Boolean) {
        with(getMobileSession()) {
            // True selects mfaUrl, false selects loginUrl.
            val url = (if (mfaLogin) mfaUrl else loginUrl).toUri()
            sdkWrapper.getInitializedSdk().login(activity, url)
            // A plain login changes the token, so the cached Session is dropped and refetched on
            // the next getSession.
            if (!mfaLogin) {
                clearSession()
            }
        }
    }

    override suspend fun getMfaToken(mfaToken: Boolean): String = getAccessToken(mfaToken)

    private suspend fun getAccessToken(mfaToken: Boolean): String {
        val currentSession = getMobileSession()
        // Scope requested from the SDK, depending on the kind of token
        val tokenScope: () -> String = {
            if (mfaToken) {
                currentSession.mfaScope
            } else {
                currentSession.loginScope
            }
        }

        // Only login-scope tokens are published: observers get the locally stored token first and
        // then the one returned by getAccessToken, which is two emissions per call, while MFA
        // tokens are never emitted.
        if (!mfaToken) {
            observeAccessToken().emit(sdkWrapper.getInitializedSdk().getLocalAccessToken(tokenScope))
        }

        return sdkWrapper.getInitializedSdk().getAccessToken(tokenScope).also { token ->
            if (!mfaToken) {
                observeAccessToken().emit(token)
            }
        }
    }

    override suspend fun logOut(activity: Activity) {
        // An SDK logout failure is ignored, so the sign-out signal, cache reset and restart of
        // MainActivity always run.
        Result.of {
            sdkWrapper.getInitializedSdk().logOut(activity)
        }

        // receiveAsFlow hands each sent value to just one collector of observeLogOut.
        signOutChannel.trySend(Unit)
        clearSession()

        activity.startActivity(Intent(activity, MainActivity::class.java))
    }

    override fun observeLogOut(): Flow<Unit> = signOutFlow

    override fun observeAccessToken(): MutableSharedFlow<String> = accessTokenFlow

    override fun observeMfaRequired(): MutableSharedFlow<Boolean> = mfaStateFlow

    private inner class LazyIDmeWebVerifySdkWrapper(private val iDmeWebVerifyWrapper: WebVerifySdkWrapper) {
        private val initMutex = Mutex()
        /**
         * Holding initMutex makes concurrent callers wait, so they do not set the client id at the
         * same time.
         */
        suspend fun getInitializedSdk(): WebVerifySdkWrapper = initMutex.withLock {
            if (!iDmeWebVerifyWrapper.isInitialized()) {
                val mobileSession = getMobileSession()
                // For a loginUrl ending in "?client_id=abc" this yields "abc"; if the parameter is
                // missing, requireNotNull throws.
                val clientId = Uri.parse(mobileSession.loginUrl).getQueryParameter("client_id")
                requireNotNull(clientId) { "Client id cannot be null, mobileSession = '$mobileSession'" }

                this@AuthRemoteSourceImpl.clientId = clientId
                iDmeWebVerifyWrapper.setClientId(this@AuthRemoteSourceImpl.clientId!!)
            }

            iDmeWebVerifyWrapper
        }
    }
}
