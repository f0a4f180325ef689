/*
 * Assembles the HTTP stack and the API service interfaces: a cookie jar and Gson feed OkHttp
 * clients, each client is wrapped in a Retrofit, and each service is created from whichever
 * Retrofit the caller passes in. There are two client paths. One carries an AuthInterceptor built
 * from AuthRemoteSource and the other carries none. Both Retrofit builders use
 * AppConfig.apiBaseUrl, so they differ only through the client they are given. The cookie jar and
 * Gson must be built before the clients and the Retrofit instances.
 */
package app.di2

import api.AccountApi as UserAccountServiceApi
import api.ActivityApi as ActivityServiceApi
import api.AlertApi as AlertsServiceApi
import api.ConsentApi as ConsentsServiceApi
import api.CredentialApi as CredentialsServiceApi
import api.EmailApi as EmailsServiceApi
import api.FactorApi as FactorServiceApi
import api.HomeApi as AccountPreferencesServiceApi
import api.LoginApi as LoginServiceApi
import api.SessionApi as AuthServiceApi
import app.di.AppConfig
import auth.AuthRemoteSource
import com.google.gson.Gson
import java.net.CookieManager
import okhttp3.CookieJar
import okhttp3.JavaNetCookieJar
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import wallet.service.NetworkModule as ApiClientFactory
import wallet.service.AuthInterceptor

@Suppress("RedundantExplicitType")
class NetworkModule private constructor() {

    companion object {
        @JvmField
        val INSTANCE = NetworkModule()
    }

    fun createAccountPreferencesService(retrofit: Retrofit): AccountPreferencesServiceApi {
        // retrofit.create builds an implementation of the interface whose calls go through that
        // Retrofit's client, so whether the auth interceptor runs depends on which Retrofit the
        // caller supplies.
        return retrofit.create(AccountPreferencesServiceApi::class.java)
    }

    fun createActivityService(retrofit: Retrofit): ActivityServiceApi {
        return retrofit.create(ActivityServiceApi::class.java)
    }

    fun createAlertsService(retrofit: Retrofit): AlertsServiceApi {
        return retrofit.create(AlertsServiceApi::class.java)
    }

    fun createAuthInterceptor(authRemoteSource: AuthRemoteSource): AuthInterceptor {
        return AuthInterceptor(authRemoteSource)
    }

    fun createHttpClient(cookieJar: CookieJar, authInterceptor: AuthInterceptor): OkHttpClient {
        // The interceptor goes in the first list, and the second list stays empty.
        return ApiClientFactory.createOkHttpClient(cookieJar, listOf(authInterceptor), emptyList())
    }

    fun createAccountRetrofit(gson: Gson, client: OkHttpClient): Retrofit {
        return ApiClientFactory.createRetrofit(AppConfig.apiBaseUrl, gson, client)
    }

    fun createAuthService(retrofit: Retrofit): AuthServiceApi {
        return retrofit.create(AuthServiceApi::class.java)
    }

    fun createConsentsService(retrofit: Retrofit): ConsentsServiceApi {
        return retrofit.create(ConsentsServiceApi::class.java)
    }

    fun createCookieJar(): CookieJar {
        // Each call makes a new in-memory CookieManager, so cookies are shared only among clients
        // given the same jar.
        return JavaNetCookieJar(CookieManager())
    }

    fun createCredentialsService(retrofit: Retrofit): CredentialsServiceApi {
        return retrofit.create(CredentialsServiceApi::class.java)
    }

    fun createEmailsService(retrofit: Retrofit): EmailsServiceApi {
        return retrofit.create(EmailsServiceApi::class.java)
    }

    fun createFactorService(retrofit: Retrofit): FactorServiceApi {
        return retrofit.create(FactorServiceApi::class.java)
    }

    fun createGson(): Gson {
        return ApiClientFactory.createGson()
    }

    fun createPlainHttpClient(cookieJar: CookieJar): OkHttpClient {
        // This is the same call as createHttpClient but with both lists empty, so requests on this
        // client skip the AuthInterceptor.
        return ApiClientFactory.createOkHttpClient(cookieJar, emptyList(), emptyList())
    }

    fun createDefaultRetrofit(gson: Gson, client: OkHttpClient): Retrofit {
        return ApiClientFactory.createRetrofit(AppConfig.apiBaseUrl, gson, client)
    }

    fun createLoginService(retrofit: Retrofit): LoginServiceApi {
        return retrofit.create(LoginServiceApi::class.java)
    }

    fun createUserAccountService(retrofit: Retrofit): UserAccountServiceApi {
        return retrofit.create(UserAccountServiceApi::class.java)
    }
}
