/*
 * Joins the app's modules the way the app does: a plain client that shares a cookie jar serves the
 * session API for AuthRemoteSourceImpl, and the account client carries an auth interceptor built
 * over that same auth source. The server address reaches the modules only through the
 * wallet.api.url property, which is set before any client is built. onApp runs each suspending
 * call on the IO dispatcher while turning the main looper, and tearDown logs out of WebVerify so
 * that no sign-in reaches the next test.
 */
package auth

import android.app.Activity
import app.di2.AppModule
import app.di2.DefaultProviders
import app.di2.NetworkModule
import fakeserver.FakeAccountServer
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import me.id.wallet.data.model.CreateEmailRequest
import me.id.wallet.data.model.HomePage
import me.id.wallet.data.model.HomePageRequest
import me.id.wallet.device.exceptions.MfaAuthSdkException
import me.id.wallet.device.exceptions.UnauthorizedException
import me.id.webverifylib.LogOutCallback
import me.id.webverifylib.WebVerify
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** The sign-in and request chain as the app's modules join it, against the fake account server. */
@RunWith(RobolectricTestRunner::class)
class AuthChainTest {
    private val server = FakeAccountServer()
    /**
     * setup() drives the activity to resumed; it hosts the sign-in calls.
     */
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    private val network = NetworkModule.INSTANCE
    /**
     * The event flow that the unauthorized test reads to see the session reset.
     */
    private val signOut = AppModule.INSTANCE.createEventFlow()
    private lateinit var auth: AuthRemoteSourceImpl
    private lateinit var retrofit: retrofit2.Retrofit

    @Before
    fun setUp() {
        System.setProperty("wallet.api.url", server.start(0))
        val gson = network.createGson()
        // The plain and the authenticated clients share one jar, so cookies from session calls go
        // with account calls.
        val cookies = network.createCookieJar()
        val sessionApi = network.createAuthService(network.createDefaultRetrofit(gson, network.createPlainHttpClient(cookies)))
        val sdk = IDmeWebVerifySdkWrapperImpl(activity, AppModule.INSTANCE.provideWebVerify())
        auth = AuthRemoteSourceImpl(sessionApi, sdk, DefaultProviders.INSTANCE.provideDefault(), signOut)
        val client = network.createHttpClient(cookies, network.createAuthInterceptor(auth))
        retrofit = network.createAccountRetrofit(gson, client)
    }

    @After
    fun tearDown() {
        WebVerify.getInstance().logout(activity, object : LogOutCallback {
            override fun onSuccess() = Unit
            override fun onError(error: Throwable?) = Unit
        })
        server.stop()
    }

    @Test
    fun signedInRequestsCarryTheBearerAndNonGetTheCsrfToken() {
        // False here; the step-up test passes true only after the server refuses a request.
        onApp { auth.loginWithMfa(activity, false) }
        val profile = onApp { network.createUserAccountService(retrofit).getProfile() }
        assertEquals("jane.doe@example.com", profile.email)
        // the server refuses a PUT without the CSRF token of GET session
        val home = network.createAccountPreferencesService(retrofit)
        onApp { home.postHomePage(HomePageRequest(HomePage.SHOP)) }
        // Reading SHOP back shows that the PUT reached the server.
        assertEquals(HomePage.SHOP, onApp { home.getHomePage() }.homepage)
    }

    @Test
    fun unauthorizedResetsTheSession() {
        // UNDISPATCHED runs the body at once, up to its first suspension, so receive() is already
        // waiting when the request fails.
        val signedOut = GlobalScope.async(Dispatchers.IO, CoroutineStart.UNDISPATCHED) { signOut.receive() }
        try {
            // No sign-in came first, so the request is expected to throw UnauthorizedException,
            // which onApp's await rethrows.
            onApp { network.createUserAccountService(retrofit).getProfile() }
            fail("a request without sign-in went through")
        } catch (e: UnauthorizedException) {
            runBlocking { signedOut.await() }
        }
    }

    @Test
    fun forbiddenRetriesWithTheMfaTokenElseAsksForIt() {
        val mfaStates = mutableListOf<Boolean>()
        // Subscribed before any request, so the first MFA-required state is not missed.
        GlobalScope.launch(Dispatchers.IO, CoroutineStart.UNDISPATCHED) { auth.observeMfaRequired().collect { mfaStates += it } }
        val emails = network.createEmailsService(retrofit)
        onApp { auth.loginWithMfa(activity, false) }
        try {
            onApp { emails.addEmail(CreateEmailRequest("second@example.com")) }
            fail("a step-up request went through without the MFA scope")
        } catch (e: MfaAuthSdkException) {
            // The refusal must have published exactly one true.
            waitFor { mfaStates == listOf(true) }
        }
        onApp { auth.loginWithMfa(activity, true) }
        // Signed in with true, the same request now succeeds.
        val added = onApp { emails.addEmail(CreateEmailRequest("second@example.com")) }
        assertTrue(added.any { it.address == "second@example.com" })
        // Success publishes false after the earlier true.
        waitFor { mfaStates == listOf(true, false) }
    }

    /** Runs [block] off the main thread while the main looper keeps turning, as on a phone. */
    private fun <T> onApp(block: suspend () -> T): T {
        // The block runs on IO; anything it posts to the main thread runs only while this loop
        // idles the looper every 5 ms.
        val result = GlobalScope.async(Dispatchers.IO) { block() }
        while (!result.isCompleted) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(5)
        }
        // await rethrows the block's exception, which the tests catch.
        return runBlocking { result.await() }
    }

    private fun waitFor(condition: () -> Boolean) {
        // Up to 200 checks 10 ms apart, about 2 s; the final assert reports a failure.
        repeat(200) {
            if (condition()) return
            Thread.sleep(10)
        }
        assertTrue(condition())
    }
}
