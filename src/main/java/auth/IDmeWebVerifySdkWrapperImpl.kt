package auth

import android.app.Activity
import android.content.Context
import android.net.Uri

import extensions.addQueryParameter

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

import me.id.webverifylib.IDmeWebVerify

import rb.b_2
import rb.c_2
import rb.d_2
import rc.a_2

class IDmeWebVerifySdkWrapperImpl(
    private val context: Context,
    private val iDmeWebVerify: IDmeWebVerify,
) : WebVerifySdkWrapper {

    /**
     * Tracked separately because reading clientId before it is assigned throws.
     */
    private var clientIdSet = false
    private val accessTokenMutex = Mutex()
    private val logOutMutex = Mutex()
    private lateinit var clientId: String

    override suspend fun getLocalAccessToken(scope: d_2): String {
        // Shares logOutMutex with logOut and login, so a local token read never overlaps either.
        return logOutMutex.withLock { iDmeWebVerify.o(scope) }
    }

    override suspend fun logOut(activity: Activity) {
        logOutMutex.withLock {
            // Waits for the SDK callback. A close failure is only logged and still completes
            // normally.
            suspendCoroutine<Unit> { cont ->
                val closeSessionCallback = createLogOutCallback(cont)
                iDmeWebVerify.u(activity, closeSessionCallback)
            }
        }
    }

    override suspend fun getAccessToken(scope: d_2): String {
        // Keeps at most one callback-based token request pending at a time.
        return accessTokenMutex.withLock {
            suspendCoroutine { cont ->
                val callback = createAccessTokenCallback(cont)
                iDmeWebVerify.h(scope, callback)
            }
        }
    }

    override fun setClientId(clientId: String) {
        this.clientId = clientId
        clientIdSet = true
        IDmeWebVerify.p(context, clientId, "", "org.example.native://callback.example")
    }

    override suspend fun login(activity: Activity, uri: Uri) {
        logOutMutex.withLock {
            // Runs the SDK call on the main thread.
            withContext(Dispatchers.Main) {
                suspendCoroutine<Unit> { cont ->
                    val idMeURL = uri.addQueryParameter("client_id", clientId)
                    val signInCallback = createLoginCallback(cont)
                    iDmeWebVerify.v(activity, idMeURL, signInCallback)
                }
            }
        }
    }

    override fun isInitialized(): Boolean = clientIdSet

    private fun createLoginCallback(cont: Continuation<Unit>): c_2 {
        return object : c_2 {
            override fun a(e: Throwable?) {
                // A null error still fails the call, with a generic exception.
                cont.resumeWithException(e ?: Exception("Failed to sign in with an unknown error"))
            }

            override fun b(result: String?) {
                cont.resume(Unit)
            }
        }
    }

    private fun createLogOutCallback(continuation: Continuation<Unit>): b_2 {
        return object : b_2 {
            override fun a(e: Throwable?) {
                a_2.h(e, "Failed to close session using ID.me WebVerify SDK")
                continuation.resume(Unit)
            }

            override fun b() {
                continuation.resume(Unit)
            }
        }
    }

    private fun createAccessTokenCallback(continuation: Continuation<String>): c_2 {
        return object : c_2 {
            // Only the first callback resumes the continuation.
            private var resumed = false

            override fun a(e: Throwable?) {
                if (!resumed) {
                    continuation.resumeWithException(
                        e ?: Exception("Failed to get access token with an unknown error"),
                    )
                }
                // Set on either path so any later callback is ignored, since resuming a
                // continuation twice throws.
                resumed = true
            }

            override fun b(result: String?) {
                if (!resumed) {
                    continuation.resume(result!!)
                }
                resumed = true
            }
        }
    }
}
