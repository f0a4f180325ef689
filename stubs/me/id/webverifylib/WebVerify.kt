// Stand-in for the vendor web-verify sign-in SDK (package me.id.webverifylib; Maven Central does not serve it):
// its main object, callbacks and scope type, as far as auth/ calls them. A plain in-memory sign-in service:
// sign-in needs no browser and yields a "<scope>:<random uuid>" token, kept per scope until logout. Any other
// URL (connect a login, verify an ID, enroll a factor) is opened with a plain GET, as the browser would, and the
// account service completes that flow; the callback answers once the page has loaded.
package me.id.webverifylib

import android.app.Activity
import android.content.Context
import android.net.Uri
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import kotlin.concurrent.thread
import me.id.webverifylib.exception.UnauthenticatedException

/** Scope of a token (the "scope" query parameter of the sign-in URL). */
fun interface Scope {
    fun get(): String
}

/** Result of a sign-in or token request. */
interface TokenCallback {
    fun onSuccess(token: String?)
    fun onError(error: Throwable?)
}

/** Result of a logout. */
interface LogOutCallback {
    fun onSuccess()
    fun onError(error: Throwable?)
}

object WebVerify {
    private val tokens = ConcurrentHashMap<String, String>()
    @Volatile private var clientId: String? = null
    /** Scope of the first sign-in; used for sign-in URLs without a scope. */
    @Volatile private var loginScope: String? = null

    @JvmStatic
    fun getInstance(): WebVerify = this

    @JvmStatic
    fun initialize(context: Context, clientId: String, clientSecret: String, redirectUri: String) {
        this.clientId = clientId
    }

    fun login(activity: Activity, uri: Uri, callback: TokenCallback) {
        if (clientId == null) return callback.onError(IllegalStateException("WebVerify.initialize was not called"))
        val scope = uri.getQueryParameter("scope") ?: loginScope
            ?: return callback.onError(UnauthenticatedException("No scope to sign in to"))
        if (loginScope == null) loginScope = scope
        val signIn = { "$scope:${UUID.randomUUID()}".let { tokens[scope] = it; callback.onSuccess(it) } }
        if (uri.getQueryParameter("scope") != null) return signIn()
        thread {
            runCatching { (URL(uri.toString()).openConnection() as HttpURLConnection).run { responseCode.also { disconnect() } } }
                .onFailure(callback::onError)
                .onSuccess { code -> if (code == 200) signIn() else callback.onError(IOException("$uri answered $code")) }
        }
    }

    fun getAccessToken(scope: Scope, callback: TokenCallback) {
        val token = tokens[scope.get()]
        if (token != null) callback.onSuccess(token) else callback.onError(UnauthenticatedException("Not signed in to ${scope.get()}"))
    }

    fun getLocalAccessToken(scope: Scope): String =
        tokens[scope.get()] ?: throw UnauthenticatedException("No token for ${scope.get()}")

    fun logout(activity: Activity, callback: LogOutCallback) {
        tokens.clear()
        loginScope = null
        callback.onSuccess()
    }
}
