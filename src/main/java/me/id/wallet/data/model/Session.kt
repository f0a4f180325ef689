/*
 * Models the session response that Gson parses. It also adds extensions that read the scope query
 * parameter from a MobileSession's login and MFA URLs.
 */
package me.id.wallet.data.model

import android.net.Uri
import com.google.gson.annotations.SerializedName

data class Session(
    @SerializedName("csrfToken")
    val csrfToken: String,
    @SerializedName("mfaRequired")
    val mfaRequired: Boolean?,
    @SerializedName("mfaUrl")
    val mfaUrl: String?
)

private const val SCOPE_QUERY_PARAMETER = "scope"

val MobileSession.loginScope: String
    get() {
        val uri = Uri.parse(loginUrl)
        // Throws NullPointerException when the URL has no scope parameter, because
        // getQueryParameter then returns null.
        return uri.getQueryParameter(SCOPE_QUERY_PARAMETER)!!
    }

val MobileSession.mfaScope: String
    get() {
        val uri = Uri.parse(mfaUrl)
        return uri.getQueryParameter(SCOPE_QUERY_PARAMETER)!!
    }
