/*
 * Adds bearer and CSRF headers to requests bound for the configured API base URL, then sorts each
 * outcome into pass-through, network error, session logout or an MFA retry. The first attempt uses
 * a token fetched without MFA. A 403, or an EOF failure while a token was sent, closes that
 * response and hands the original request to the synchronized retry, which fetches an MFA token.
 * That token is remembered as rejected if the retry also fails. The MFA-required flag on the
 * remote source is raised whenever the retry cannot go ahead or fails, and cleared after
 * successful MFA-backed responses.
 */
package wallet.service

import api.SessionApi
import app.di.AppConfig
import app.event.Resource
import app.event.Result
import app.event.exceptionOrNull
import app.event.getOrNull
import app.event.getOrThrow
import auth.AuthRemoteSource
import kotlinx.coroutines.runBlocking
import me.id.wallet.device.exceptions.IoNetworkException
import me.id.wallet.device.exceptions.MfaAuthSdkException
import me.id.wallet.device.exceptions.UnauthorizedException
import me.id.webverifylib.exception.UnauthenticatedException
import java.io.IOException
import java.util.concurrent.ConcurrentHashMap
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import timber.log.Timber
import util.BodyFormatter

/**
 * OkHttp interceptor that attaches auth headers, handles MFA fallback, and triggers logout on 401.
 */
class AuthInterceptor(
    private val authRemoteSource: AuthRemoteSource
) : Interceptor {
    /**
     * Keys of requests that went through an MFA retry; added only inside the synchronized retry and
     * read outside it, so the set is a concurrent one.
     */
    private val trackedRequests: MutableSet<String> = ConcurrentHashMap.newKeySet()
    // Tokens rejected on an MFA retry, so they are not tried again.
    private val rejectedTokens = mutableSetOf<String>()

    /**
     * Fetches the access token, or null when the user is not authenticated.
     */
    private fun getAccessToken(withMfa: Boolean): String? {
        // runBlocking suspends the OkHttp calling thread until the token arrives; only
        // UnauthenticatedException is mapped to null, so any other exception escapes intercept.
        return runBlocking {
            try {
                authRemoteSource.getMfaToken(withMfa)
            } catch (e: UnauthenticatedException) {
                null
            }
        }
    }

    /**
     * Logs whichever outcome caused the logout, a received response or the thrown exception,
     * before resetting the session.
     */
    private fun logout(e: Result<Response>) {
        runBlocking {
            when (e) {
                is Resource.Success -> {
                    val response = e.value
                    Timber.d(
                        "LogOut\n request: '%s', body: '%s'",
                        response.toString(),
                        BodyFormatter.body(response)
                    )
                }
                is Resource.Failure -> {
                    Timber.e(e.exception, "LogOut")
                }
            }
            // Runs after logging on both branches, so the session is reset whether or not a
            // response was received.
            authRemoteSource.resetSession()
        }
    }

    /**
     * Serializes concurrent MFA retries on this interceptor; rejectedTokens is a plain set and is
     * touched only inside this method.
     */
    @Synchronized
    private fun retryAfterMfa(
        request: Request,
        chain: Interceptor.Chain
    ): Response {
        trackedRequests.add(BodyFormatter.key(request))

        val retryToken = getAccessToken(withMfa = true)
        // A missing MFA token, or one already refused on an earlier retry, fails fast without
        // sending anything.
        if (retryToken == null || rejectedTokens.contains(retryToken)) {
            authRemoteSource.setMfaRequired(true)
            throw MfaAuthSdkException(
                message = "Mfa Auth required",
                cause = null
            )
        }

        // The original request is rebuilt, so any Authorization header from the first attempt is
        // replaced rather than duplicated.
        val retryRequest = request.withAuthHeader(retryToken).withCsrfToken()

        val responseResult: Result<Response> = try {
            Resource.Success(chain.proceed(retryRequest))
        } catch (e: Throwable) {
            Resource.Failure(e)
        }
        val response = responseResult.getOrNull()
        val isEofFailure = EofFailures.isEofFailure(responseResult)
        // Any outcome other than EOF or 403 is final: a success clears the MFA flag, a non-success
        // response is returned as is, and a thrown failure is rethrown by getOrThrow.
        if (!isEofFailure && response?.code != 403) {
            if (response?.isSuccessful == true) {
                authRemoteSource.setMfaRequired(false)
            }
            return responseResult.getOrThrow()
        }

        // The token is recorded before throwing, so the next retry with the same token stops at
        // the check above.
        rejectedTokens.add(retryToken)
        runCatching {
            // The failed response is not returned, so its body is closed here; a failure while
            // closing is ignored.
            response?.close()
        }
        authRemoteSource.setMfaRequired(true)
        throw MfaAuthSdkException(
            message = "Mfa Auth required",
            cause = responseResult.exceptionOrNull()
        )
    }

    private fun Request.withAuthHeader(accessToken: String?): Request {
        // Removing first guarantees at most one Authorization header; a null token leaves the
        // request with none.
        val builder = newBuilder().removeHeader("Authorization")
        if (accessToken != null) {
            builder.addHeader("Authorization", SessionApi.bearer(accessToken))
        }
        return builder.build()
    }

    private fun Request.withCsrfToken(): Request {
        // Non-GET requests carry the session's CSRF token.
        if (!method.equals("GET", ignoreCase = true)) {
            // A missing session or missing CSRF token throws IOException; this call sits outside
            // the try blocks, so that exception propagates from intercept unwrapped.
            val csrfToken = runBlocking { authRemoteSource.getSession()?.csrfToken }
                ?: throw IOException("Session token cannot be null")
            return newBuilder()
                .addHeader("X-CSRF-TOKEN", SessionApi.csrfValue(csrfToken))
                .build()
        }
        return this
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request: Request = chain.request()
        val url = request.url.toUrl().toString()
        // Requests to other hosts bypass all header handling and outcome mapping.
        if (!url.startsWith(AppConfig.apiBaseUrl)) return chain.proceed(request)
        val accessToken = getAccessToken(false)

        // With no token, neither the Authorization nor the CSRF header is added.
        val updatedRequest = if (accessToken == null) {
            request
        } else request.withAuthHeader(accessToken).withCsrfToken()

        val responseResult: Result<Response> = try {
            Resource.Success(chain.proceed(updatedRequest))
        } catch (e: Throwable) {
            Resource.Failure(e)
        }
        val response = responseResult.getOrNull()
        val isEofFailure = EofFailures.isEofFailure(responseResult)
        // An EOF failure without a token, or a 401, ends the session.
        if ((!isEofFailure || !accessToken.isNullOrBlank()) && response?.code != 401) {
            // An EOF failure with a token, or a 403, asks for an MFA retry.
            if ((!isEofFailure || accessToken.isNullOrBlank()) && response?.code != 403) {
                // For example, a 200 returns here, while a 500 falls through and is returned below
                // by getOrThrow, because no exception was recorded.
                if (response != null && response.isSuccessful) {
                    if (trackedRequests.contains(url)) {
                        authRemoteSource.setMfaRequired(false)
                    }
                    return response
                }
                // EOFException never reaches this point, because the branches above route it to
                // logout or to the retry.
                if (responseResult.exceptionOrNull() is IOException) {
                    throw IoNetworkException(
                        message = "Network Error",
                        cause = responseResult.exceptionOrNull(),
                        request = request,
                        response = response
                    )
                }
                return responseResult.getOrThrow()
            }
            runCatching {
                // Closes the 403 body before the retry opens a new connection for the same
                // request.
                response?.close()
            }
            return retryAfterMfa(request, chain)
        }
        logout(responseResult)
        throw UnauthorizedException("Unauthorized error", responseResult.exceptionOrNull())
    }
}
