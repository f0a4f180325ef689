/*
 * Tests when RateAppRepository.showDisplayRateAppPrompt says yes, over a preferences DataStore
 * stored under the app's files directory with a random name per test instance. Before each test,
 * signIn initialises Once, stores a session user with a random email, reads its local id, and
 * waits for the Remote Config prompt flag. The id keys the SESSION_TOKEN_REFRESHED counts that the
 * tests mark. Auth is a proxy whose observeAccessToken returns the tokens flow, and hold saves the
 * credentials whose statuses the repository weighs.
 */
package account

import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import app.credentials.CredentialsLocalSource
import app.remoteconfig.RemoteConfigSource
import app.settings.ConfigKey
import auth.AuthRemoteSource
import auth.SessionLocalSource
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import java.io.File
import java.lang.reflect.Proxy
import java.util.UUID
import jonathanfinerty.once.Once
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import me.id.wallet.data.model.Credential
import me.id.wallet.data.model.User
import me.id.wallet.data.model.common.OnceSessionEvents
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import wallet.service.NetworkModule

/** When the app asks for a review, with the in-app Remote Config defaults (res/xml/remote_config_defaults.xml). */
@RunWith(RobolectricTestRunner::class)
class RateAppRepositoryTest {
    private val app = RuntimeEnvironment.getApplication()
    private val gson = NetworkModule.createGson()
    private val tokens = MutableSharedFlow<String?>()
    /**
     * The random name gives each test instance a new file; with SupervisorJob, one failed child
     * coroutine does not cancel the store's scope.
     */
    private val dataStore = PreferenceDataStoreFactory.create(scope = CoroutineScope(Dispatchers.IO + SupervisorJob())) {
        File(app.filesDir, "rate-app-${UUID.randomUUID()}.preferences_pb")
    }
    private val credentials = CredentialsLocalSource(dataStore)
    private lateinit var repository: RateAppRepository
    private lateinit var userId: String

    @Before
    fun signIn() = runBlocking {
        Once.initialise(app)
        val session = SessionLocalSource(dataStore)
        session.updateSessionUser(gson.fromJson("""{"email":"${UUID.randomUUID()}@example.com"}""", User::class.java))
        // filterNotNull().first() waits until the user stored above has a local id.
        userId = session.getCurrentUserLocalId().filterNotNull().first()
        // Only observeAccessToken is answered; any other auth call throws, so the test fails if
        // the repository needs more of auth.
        val auth = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AuthRemoteSource::class.java)) { _, method, _ ->
            if (method.name == "observeAccessToken") tokens else throw UnsupportedOperationException(method.name)
        } as AuthRemoteSource
        val remoteConfig = RemoteConfigSource(FirebaseRemoteConfig.getInstance())
        // Polls every 10 ms for up to 5 s until the prompt flag reads true, so the repository
        // starts from the defaults; otherwise the timeout fails setup.
        withTimeout(5_000) { while (!remoteConfig.getBoolean(ConfigKey.AppReviewKey.ShouldPromptKey)) delay(10) }
        repository = RateAppRepository(auth, session, remoteConfig, credentials)
    }

    /**
     * Takes the prompt flow's first value only.
     */
    private suspend fun asks() = repository.showDisplayRateAppPrompt().first()

    /**
     * Each credential is parsed from JSON carrying nothing but a status; the first test relies on
     * a later save deciding the next answer.
     */
    private suspend fun hold(vararg statuses: String) =
        credentials.saveCredentials(statuses.map { gson.fromJson("""{"status":"$it"}""", Credential::class.java) })

    @Test
    fun asksFromTheThirdSessionWithAnActiveOrExpiredIdThenEveryFifthSession() = runBlocking {
        hold("INACTIVE", "EXPIRED")
        // Each round marks one session and then asks, so round n sees n sessions.
        val asked = (1..8).map {
            OnceSessionEvents.SESSION_TOKEN_REFRESHED.markDone(userId)
            asks()
        }
        // True at sessions 3 and 8: the third session, then five sessions later.
        assertEquals(listOf(false, false, true, false, false, false, false, true), asked)

        hold("INACTIVE")
        // No session is marked here, so the count is still 8, which gave true above; the held
        // statuses alone turn the answer to false.
        assertFalse(asks())
    }

    @Test
    fun remindMeLaterOrAPromptEndsAskingForTheSessionAndCountsTowardsThreeAVersion() = runBlocking {
        hold("ACTIVE")
        // Three sessions meet the third-session rule.
        repeat(3) { OnceSessionEvents.SESSION_TOKEN_REFRESHED.markDone(userId) }
        assertTrue(asks())

        repository.trackEvent(SessionEvent.REMIND_ME_LATER)
        assertFalse(asks())
        assertTrue(repository.isVersionPromptDone(userId)) // true: fewer than 3 this version
        repository.trackEvent(SessionEvent.RATE_APP_PROMPT)
        repository.trackEvent(SessionEvent.RATE_APP_PROMPT)
        // One REMIND_ME_LATER plus two RATE_APP_PROMPT makes three events this version.
        assertFalse(repository.isVersionPromptDone(userId))
    }

    @Test
    fun aNewAccessTokenCountsOneSessionOnlyOnceASession() = runBlocking {
        // Waits until the repository collects tokens, because an emit with no subscriber is lost.
        tokens.subscriptionCount.first { it > 0 }
        // An emit returns once the one before it has been handled. The first token is the sign-in itself.
        listOf("first", "first").forEach { tokens.emit(it) }
        // Two equal tokens leave the count at 0.
        assertEquals(0, OnceSessionEvents.SESSION_TOKEN_REFRESHED.getCount(userId, Once.THIS_APP_VERSION))
        listOf("refreshed", "refreshed again", "last").forEach { tokens.emit(it) }
        // Three more distinct tokens raise it only to 1.
        assertEquals(1, OnceSessionEvents.SESSION_TOKEN_REFRESHED.getCount(userId, Once.THIS_APP_VERSION))
    }
}
