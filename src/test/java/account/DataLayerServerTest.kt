/*
 * Each test starts FakeAccountServer on a free port and builds the app's Retrofit over it with one
 * interceptor that adds a bearer header and, on non-GET calls, the CSRF token. start() must run
 * before any api() call, because it assigns retrofit and then fetches the CSRF token that the
 * interceptor reads on every later request. The session object shares the signals flow, into which
 * a test emits to make the repositories drop their caches. firstData turns a store response flow
 * into its first usable value, and a preferences DataStore in the rule's temporary folder backs
 * the local sources.
 */
package account

import alerts.AlertCache
import alerts.AlertRemoteSource
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import api.AccountApi
import api.ActivityApi
import api.EmailApi
import api.SessionApi
import auth.AuthRemoteSource
import auth.SessionLocalSource
import com.dropbox.android.external.store4.StoreResponse
import consents.ConsentRemoteSource
import emails.EmailRemoteSource
import fakeserver.FakeAccountServer
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import logins.LocalLoginsSource
import logins.RemoteLoginsSource
import me.id.wallet.data.model.CreateEmailRequest
import me.id.wallet.data.model.LoginStatus
import me.id.wallet.data.model.common.TimeGroup
import me.id.wallet.data.model.service.ActivityFilterType
import okhttp3.CookieJar
import okhttp3.Interceptor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import paging.ActivitiesRemotePagingSource
import retrofit2.Retrofit
import usecase.GetLoginsUseCase
import wallet.service.NetworkModule

/** Repositories and sources over the fake account server, with the app's Gson and Retrofit set-up. */
@RunWith(RobolectricTestRunner::class)
class DataLayerServerTest {
    /**
     * Each test gets a fresh directory, deleted after the test, so the DataStore file never
     * carries state from one test to the next.
     */
    @get:Rule
    val folder = TemporaryFolder()

    private val server = FakeAccountServer()
    private lateinit var retrofit: Retrofit
    /**
     * No replay and no buffer: an emit with no subscriber is lost, which is why the first test
     * waits for subscriptionCount before emitting.
     */
    private val signals = MutableSharedFlow<Unit>()
    private val session = object : SessionEvents {
        override val signals = this@DataLayerServerTest.signals
        override fun markMfaEnabled() = Unit
    }
    /**
     * Lazy because TemporaryFolder.newFile fails until the rule has created the folder, which
     * happens only after field initialisation; the new file is deleted at once so the DataStore
     * starts with no file at that path.
     */
    private val dataStore by lazy { PreferenceDataStoreFactory.create { folder.newFile("test.preferences_pb").apply { delete() } } }

    /**
     * The reified type picks the Retrofit service interface; calling this before start() throws,
     * because retrofit is still uninitialised.
     */
    private inline fun <reified T> api(): T = retrofit.create(T::class.java)

    @Before
    fun start() {
        // Port 0 lets the system choose a free port; the returned string serves as Retrofit's base
        // URL.
        val baseUrl = server.start(0)
        val gson = NetworkModule.createGson()
        // The interceptor reads this variable on each call, so the session request can go out
        // before the token is known, and every later non-GET request sends the value assigned
        // below.
        var csrf = ""
        // Stands in for the app's AuthInterceptor: an MFA-scope token, and the CSRF token on non-GET calls.
        val headers = Interceptor { chain ->
            val request = chain.request()
            chain.proceed(request.newBuilder()
                .header("Authorization", SessionApi.bearer("wallet_mfa:test"))
                .apply { if (request.method != "GET") header("X-CSRF-TOKEN", csrf) }
                .build())
        }
        retrofit = NetworkModule.createRetrofit(baseUrl, gson, NetworkModule.createOkHttpClient(CookieJar.NO_COOKIES, listOf(headers), emptyList()))
        csrf = runBlocking { api<SessionApi>().getSession(SessionApi.bearer("wallet_mfa:test")) }.csrfToken
    }

    @After
    fun stop() = server.stop()

    /**
     * Loading and other non-data responses are skipped; the first Error, or the first Data whose
     * value passes matching, ends the wait, and requireData throws for the Error. Nothing arriving
     * within 10 s throws a timeout.
     */
    private suspend fun <T> Flow<StoreResponse<T>>.firstData(matching: (T) -> Boolean = { true }): T = withTimeout(10_000) {
        first { it is StoreResponse.Error || it is StoreResponse.Data && matching(it.value) }.requireData()
    }

    @Test
    fun emailsAddedShowInTheNextListPrimaryFirstAndASessionSignalDropsTheCache() = runBlocking {
        val emails = EmailRepository(session, EmailRemoteSource(api()))
        emails.createEmail("new@example.com")
        val cached = emails.getEmails(forceRefresh = false).firstData()
        // A second repository with forceRefresh reads the server, so equality shows that the first
        // repository's cache already held the email created just before.
        assertEquals(cached, EmailRepository(session, EmailRemoteSource(api())).getEmails(forceRefresh = true).firstData())
        // Four emails after the create, the primary first: one true followed by three false.
        assertEquals(listOf(true, false, false, false), cached.map { it.isPrimary })
        assertTrue(cached.any { it.address == "new@example.com" })

        // changed on the server behind the cache: only a session signal makes the repository fetch again
        api<EmailApi>().addEmail(CreateEmailRequest("other@example.com"))
        // Still 4: the add above went straight to the API, past the repository's cache.
        assertEquals(4, emails.getEmails(forceRefresh = false).firstData().size)
        withTimeout(10_000) { signals.subscriptionCount.first { it > 0 } } // the repository listens to the session
        repeat(2) { signals.emit(Unit) } // the second emit waits until the first clear is done
        assertEquals(5, emails.getEmails(forceRefresh = false).firstData().size)
    }

    @Test
    fun aRevokedConsentIsGoneFromTheNextRead() = runBlocking {
        val consents = ConsentRepository(session, ConsentRemoteSource(api()))
        val ids = consents.getConsents(forceRefresh = false).firstData().map { it.id }
        consents.revokeConsents(consents.getConsents(forceRefresh = false).firstData().first())
        // drop(1) removes the revoked first id, so the test also expects the remaining consents to
        // keep their order.
        assertEquals(ids.drop(1), consents.getConsents(forceRefresh = false).firstData().map { it.id })
    }

    @Test
    fun aDeletedLoginShowsDisconnectedInTheCachedListAndTheUseCaseFiltersByStatus() = runBlocking {
        // Every method of this proxy throws, so the test fails if the remote logins source calls
        // into auth on this path.
        val unusedAuth = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AuthRemoteSource::class.java)) { _, method, _ ->
            error("not used: ${method.name}")
        } as AuthRemoteSource
        val logins = LoginsRepository(session, LocalLoginsSource(dataStore), RemoteLoginsSource(api(), unusedAuth))
        val active = GetLoginsUseCase(logins, Dispatchers.IO)(GetLoginsUseCase.Params(LoginStatus.ACTIVE, forceRefresh = false)).firstData()
        // The use case with LoginStatus.ACTIVE is expected to give exactly these ids, in this
        // order.
        assertEquals(listOf(-1, 11, 12), active.map { it.id })

        logins.deleteLogin(active.first { it.id == 11 })
        // Waits until login 11 reads INACTIVE in the observed list, so a deleted login stays
        // listed with a changed status; if id 11 were missing, first would throw and fail the
        // test.
        logins.observeLogins(forceRefresh = false).firstData { list -> list.first { it.id == 11 }.status == LoginStatus.INACTIVE }
        // A new local source over the same DataStore reads what was written, so the status change
        // reached storage as well as the flow.
        assertEquals(LoginStatus.INACTIVE, LocalLoginsSource(dataStore).loadLogins().first()!!.first { it.id == 11 }.status)
    }

    @Test
    fun theActivityPagingSourceAsksPageAfterPageAndStopsAtTheEnd() = runBlocking {
        // The refresh load has a null key and a load size of 10; each append then uses the
        // previous page's nextKey until it is null.
        val source = ActivitiesRemotePagingSource(ActivityFilterType.ALL, activity.ActivityRepository(api()), TimeGroup.ALL_TIME)
        // The cast throws if load returns an error result instead of a page.
        var page = source.load(LoadParams.Refresh(null, 10, false)) as LoadResult.Page
        val loaded = page.data.toMutableList()
        // Starts with the refresh page's nextKey, so keys gets one entry per page loaded.
        val keys = mutableListOf(page.nextKey)
        while (page.nextKey != null) {
            page = source.load(LoadParams.Append(page.nextKey!!, 10, false)) as LoadResult.Page
            loaded += page.data
            keys += page.nextKey
        }
        // Four pages: keys 1, 2 and 3 follow the refresh page, and the last page's null ends the
        // loop.
        assertEquals(listOf(1, 2, 3, null), keys)
        // All pages joined must equal a single request with 0 and 100, so paging neither skips nor
        // repeats items.
        assertEquals(api<ActivityApi>().getActivities(ActivityFilterType.ALL, 0, 100), loaded)
    }

    @Test
    fun anAlertMarkedReadAndADismissedLocalAlertStayHidden() = runBlocking {
        val sessionLocal = SessionLocalSource(dataStore)
        // The server's profile is stored as the session user before the repository that reads
        // sessionLocal is built.
        sessionLocal.updateSessionUser(api<AccountApi>().getProfile())
        val alerts = AlertRepository(AlertCache(), AlertRemoteSource(api()), sessionLocal)

        // !! fails the test when the server gives no unread primary alert.
        val alert = alerts.getPrimaryUnreadAlert(forceRefresh = true)!!
        alerts.saveAlert(alert)
        // After saveAlert, even a forced refresh returns null, so the saved alert counts as read.
        assertNull(alerts.getPrimaryUnreadAlert(forceRefresh = true))

        // single() requires exactly one unread local alert before dismissal.
        val tutorial = alerts.getUnreadLocalAlerts().first().single()
        alerts.dismissLocalAlert(tutorial)
        assertEquals(emptyList<Any>(), alerts.getUnreadLocalAlerts().first())
    }
}
