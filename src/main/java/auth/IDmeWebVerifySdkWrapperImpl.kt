/*
 * Turns the callback-based WebVerify SDK into suspend functions by suspending on a continuation
 * until an SDK callback resumes it. setClientId must run before login, because login puts the
 * stored client id into the login URI. Login, logout and local-token reads share one mutex, so
 * they never overlap each other. Remote token requests are queued on a separate mutex.
 */
package auth

import android.app.Activity
import android.content.Context
import android.net.Uri

import extensions.replaceQueryParameter

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

import me.id.webverifylib.LogOutCallback
import me.id.webverifylib.Scope
import me.id.webverifylib.TokenCallback
import me.id.webverifylib.WebVerify

import timber.log.Timber

class IDmeWebVerifySdkWrapperImpl(
    private val context: Context,
    private val iDmeWebVerify: WebVerify,
) : WebVerifySdkWrapper {

    private var clientIdSet = false
    private val accessTokenMutex = Mutex()
    private val logOutMutex = Mutex()
    /**
     * Reading this before setClientId throws UninitializedPropertyAccessException, so login
     * depends on setClientId being called first.
     */
    private lateinit var clientId: String

    override suspend fun getLocalAccessToken(scope: Scope): String {
        // Waits until any running login or logout releases the shared lock before reading the
        // stored token.
        return logOutMutex.withLock { iDmeWebVerify.getLocalAccessToken(scope) }
    }

    override suspend fun logOut(activity: Activity) {
        logOutMutex.withLock {
            // The lock stays held until the SDK callback resumes this coroutine, so calls queued
            // behind it wait for the logout to finish.
            suspendCoroutine<Unit> { cont ->
                val closeSessionCallback = createLogOutCallback(cont)
                iDmeWebVerify.logout(activity, closeSessionCallback)
            }
        }
    }

    override suspend fun getAccessToken(scope: Scope): String {
        return accessTokenMutex.withLock {
            // Suspends with the lock held until the SDK delivers a token or an error, so
            // concurrent callers get their results one at a time.
            suspendCoroutine { cont ->
                val callback = createAccessTokenCallback(cont)
                iDmeWebVerify.getAccessToken(scope, callback)
            }
        }
    }

    override fun setClientId(clientId: String) {
        this.clientId = clientId
        clientIdSet = true
        WebVerify.initialize(context, clientId, "", "org.example.native://callback.example")
    }

    override suspend fun login(activity: Activity, uri: Uri) {
        logOutMutex.withLock {
            // The SDK login is started from the main dispatcher.
            withContext(Dispatchers.Main) {
                suspendCoroutine<Unit> { cont ->
                    val idMeURL = uri.replaceQueryParameter("client_id", clientId)
                    val signInCallback = createLoginCallback(cont)
                    iDmeWebVerify.login(activity, idMeURL, signInCallback)
                }
            }
        }
    }

    override fun isInitialized(): Boolean = clientIdSet

    private fun createLoginCallback(cont: Continuation<Unit>): TokenCallback {
        return object : TokenCallback {
            override fun onError(e: Throwable?) {
                // A null error becomes a generic exception, so the waiting login call always fails
                // with a Throwable.
                cont.resumeWithException(e ?: Exception("Failed to sign in with an unknown error"))
            }

            override fun onSuccess(result: String?) {
                // The token string is ignored, and login only signals completion.
                cont.resume(Unit)
            }
        }
    }

    private fun createLogOutCallback(continuation: Continuation<Unit>): LogOutCallback {
        return object : LogOutCallback {
            override fun onError(e: Throwable?) {
                // The error is logged but resumes normally, so logOut returns without throwing
                // even when closing the session fails.
                Timber.e(e, "Failed to close session using ID.me WebVerify SDK")
                continuation.resume(Unit)
            }

            override fun onSuccess() {
                continuation.resume(Unit)
            }
        }
    }

    private fun createAccessTokenCallback(continuation: Continuation<String>): TokenCallback {
        return object : TokenCallback {
            // Only the first callback resumes the continuation.
            private var resumed = false

            override fun onError(e: Throwable?) {
                if (!resumed) {
                    continuation.resumeWithException(
                        e ?: Exception("Failed to get access token with an unknown error"),
                    )
                }
                // Set after the first callback because resuming a continuation a second time
                // throws.
                resumed = true
            }

            override fun onSuccess(result: String?) {
                if (!resumed) {
                    continuation.resume(result!!)
                }
                resumed = true
            }
        }
    }
}
