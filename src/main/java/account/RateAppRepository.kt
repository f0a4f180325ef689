/*
 * Decides whether to show a rate-the-app prompt by checking remote config thresholds against
 * per-user event counts kept by OnceSessionEvents and against the user's credentials. In init,
 * access-token changes are recorded as session refreshes through trackEvent. Each tracked event
 * then emits on refreshEvents. That re-runs the pipeline in showDisplayRateAppPrompt, which reads
 * the current user id and credentials and passes them to areMainConditionsMeet. The individual
 * checks are public and can also be called on their own.
 */
package account

import android.annotation.SuppressLint
import android.util.Log
import app.credentials.CredentialsLocalSource
import app.di.AppConfig
import app.event.CountCondition
import app.remoteconfig.RemoteConfigSource
import app.settings.ConfigKey
import auth.AuthRemoteSource
import auth.SessionLocalSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch
import app.log.Logger as AppLogger
import me.id.wallet.data.model.Credential
import me.id.wallet.data.model.Status
import me.id.wallet.data.model.common.OnceSessionEvents

class RateAppRepository(
    private val authRemoteSource: AuthRemoteSource,
    private val sessionLocalSource: SessionLocalSource,
    private val remoteConfigSource: RemoteConfigSource,
    private val credentialsLocalSource: CredentialsLocalSource,
) {
    /**
     * Both init collectors run in this scope on Dispatchers.Default, which overrides the main
     * dispatcher MainScope would otherwise use.
     */
    private val scope = MainScope()
    /**
     * Replay of 1 with DROP_OLDEST keeps only the latest signal, so emit never suspends and a late
     * collector still receives one signal straight away.
     */
    private val refreshEvents = MutableSharedFlow<Unit>(1, 0, BufferOverflow.DROP_OLDEST)

    init {
        // Every access token change after the first one counts as a session refresh
        scope.launch(context = Dispatchers.Default) {
            // Pairing the token with the user id makes the same token under a different user id
            // count as a distinct value.
            authRemoteSource.observeAccessToken()
                .map { accessToken -> accessToken to sessionLocalSource.getCurrentUserLocalId().first() }
                .distinctUntilChanged()
                .drop(1)
                .collect { trackEvent(SessionEvent.SESSION_TOKEN_REFRESHED) }
        }
        // Seeds the replay cache so the first collector of showDisplayRateAppPrompt gets a result
        // before any event is tracked.
        scope.launch(context = Dispatchers.Default) {
            refreshEvents.emit(Unit)
        }
    }

    /**
     * The checks run in order and return false at the first failure, so later checks, and their
     * remote config reads, are skipped.
     */
    private suspend fun areMainConditionsMeet(userId: String, credentials: List<Credential>?): Boolean {
        if (!remoteConfigSource.getBoolean(ConfigKey.AppReviewKey.ShouldPromptKey)) return false

        if (!isRateUpPromptDoneInSession(userId)) return false

        if (!isVersionPromptDone(userId)) return false

        if (!isMinLoginsConditionMeet(userId) || !hasMinCredentials(credentials)) return false

        return isFrequencyConditionMeet(userId)
    }

    /**
     * Example: with minLogins 3 and frequency 5, session counts 3, 8 and 13 pass, while 4 and 2
     * fail.
     */
    suspend fun isFrequencyConditionMeet(userId: String): Boolean {
        val frequencyConfig = remoteConfigSource.getLong(ConfigKey.AppReviewKey.PromptFrequencyKey).toInt()
        val minLogins = remoteConfigSource.getLong(ConfigKey.AppReviewKey.MinLoginsKey).toInt()
        val currentSessions = OnceSessionEvents.SESSION_TOKEN_REFRESHED.getCount(userId, 1)
        // Prompt once the minimum is reached and then every frequencyConfig sessions
        return currentSessions >= minLogins && (currentSessions - minLogins) % frequencyConfig == 0
    }

    /**
     * areMainConditionsMeet needs this to be true, so the prompt is allowed only while
     * RATE_UP_PROMPT satisfies LessThan of MaxPromptsInSessionKey at scope 2.
     */
    suspend fun isRateUpPromptDoneInSession(userId: String): Boolean {
        val maxRateUpInSessionConfig = remoteConfigSource
            .getLong(ConfigKey.AppReviewKey.MaxPromptsInSessionKey)
            .toInt()

        return OnceSessionEvents.RATE_UP_PROMPT.beenDone(
            userId = userId,
            scope = 2,
            numberOfTimes = CountCondition.LessThan(maxRateUpInSessionConfig)
        )
    }

    /**
     * This is the same check as isRateUpPromptDoneInSession, but at scope 1 and against
     * MaxPromptsPerVersionKey.
     */
    suspend fun isVersionPromptDone(userId: String): Boolean {
        val maxRateUpInVersionConfig = remoteConfigSource
            .getLong(ConfigKey.AppReviewKey.MaxPromptsPerVersionKey)
            .toInt()

        return OnceSessionEvents.RATE_UP_PROMPT.beenDone(
            userId = userId,
            scope = 1,
            numberOfTimes = CountCondition.LessThan(maxRateUpInVersionConfig)
        )
    }

    suspend fun isMinLoginsConditionMeet(userId: String): Boolean {
        val minLoginsConfig = remoteConfigSource.getLong(ConfigKey.AppReviewKey.MinLoginsKey).toInt()

        // This is negated, so it returns true only when SESSION_TOKEN_REFRESHED does not satisfy
        // LessThan of MinLoginsKey at scope 1.
        return !OnceSessionEvents.SESSION_TOKEN_REFRESHED.beenDone(
            userId = userId,
            scope = 1,
            numberOfTimes = CountCondition.LessThan(minLoginsConfig)
        )
    }

    /**
     * Only ACTIVE or EXPIRED credentials count, and a null list counts as 0. Example: with a
     * minimum of 2, the list [ACTIVE, EXPIRED, other] passes, and null passes only when the
     * minimum is 0 or below.
     */
    fun hasMinCredentials(userCredentials: List<Credential>?): Boolean {
        val minCredentialConfig = remoteConfigSource.getLong(ConfigKey.AppReviewKey.MinCredentialKey)

        val loadedCredentials =
            userCredentials?.count { it.status == Status.ACTIVE || it.status == Status.EXPIRED } ?: 0

        return loadedCredentials >= minCredentialConfig
    }

    @SuppressLint("LogNotTimber")
    private suspend fun logConditionsStatus(
        userId: String,
        showDisplayRateAppPrompt: Boolean,
        credentials: List<Credential>?
    ) {
        val loadedCredentials = credentials?.count { it.status == Status.ACTIVE || it.status == Status.EXPIRED } ?: 0

        val currentSessions = OnceSessionEvents.SESSION_TOKEN_REFRESHED.getCount(userId, 1).toLong()

        val minLogins = remoteConfigSource.getLong(ConfigKey.AppReviewKey.MinLoginsKey)

        val promptFrequency = remoteConfigSource.getLong(ConfigKey.AppReviewKey.PromptFrequencyKey)

        // Used for logging only. A count below the minimum is clamped to 0 before the modulo.
        // Example: sessions 10, min 3 and frequency 5 give 7 % 5 = 2.
        val sessionsSinceMinLogins = (currentSessions - minLogins).coerceAtLeast(0) % promptFrequency

        // The caller also invokes this method on non-production builds, but only internal builds
        // get past this point to write the log.
        if (AppConfig.isInternalBuild.not()) return

        Log.d(
            "RateApp",
            "Conditions meet:$showDisplayRateAppPrompt" +
                " user: $userId" +
                "\nenabled: ${remoteConfigSource.getBoolean(ConfigKey.AppReviewKey.ShouldPromptKey)}" +
                "\nmaxPerSession: ${isRateUpPromptDoneInSession(userId)}" +
                " - defined: ${remoteConfigSource.getLong(ConfigKey.AppReviewKey.MaxPromptsInSessionKey)}" +
                " - current: ${OnceSessionEvents.RATE_UP_PROMPT.getCount(userId, 2)}" +
                "\nmaxPerVersion: ${isVersionPromptDone(userId)}" +
                " - defined: ${remoteConfigSource.getLong(ConfigKey.AppReviewKey.MaxPromptsPerVersionKey)}" +
                " - current: ${OnceSessionEvents.RATE_UP_PROMPT.getCount(userId, 1)}" +
                "\nminLogins: ${isMinLoginsConditionMeet(userId)}" +
                " - defined: ${remoteConfigSource.getLong(ConfigKey.AppReviewKey.MinLoginsKey)}" +
                " - current: ${OnceSessionEvents.SESSION_TOKEN_REFRESHED.getCount(userId, 1)}" +
                "\nminCredentials: ${hasMinCredentials(credentials)}" +
                " - defined: ${remoteConfigSource.getLong(ConfigKey.AppReviewKey.MinCredentialKey)}" +
                " - current: $loadedCredentials" +
                "\nfrequency: ${isFrequencyConditionMeet(userId)}" +
                " - defined: ${remoteConfigSource.getLong(ConfigKey.AppReviewKey.PromptFrequencyKey)}" +
                " - current: $sessionsSinceMinLogins"
        )
    }

    /**
     * Each transformLatest cancels its previous inner collection on a new upstream value. A new
     * user id stops the credential collection for the old id.
     */
    fun showDisplayRateAppPrompt(): Flow<Boolean> {
        // Each refresh signal restarts the user-id read and credential loading, and
        // distinctUntilChanged skips repeated user ids between signals.
        val sessionAndCredentials = refreshEvents
            .transformLatest { emitAll(sessionLocalSource.getCurrentUserLocalId().filterNotNull().distinctUntilChanged()) }
            .transformLatest { userId ->
                emitAll(credentialsLocalSource.getUserCredentials().map { userId to it })
            }

        // Every user-id and credential pair is re-evaluated, and repeated equal results are
        // emitted as they come.
        return sessionAndCredentials.map { (userId, credentials) ->
            val mainConditionsMeet = areMainConditionsMeet(userId, credentials)

            if (AppConfig.isInternalBuild || !AppConfig.isProduction) {
                logConditionsStatus(userId, mainConditionsMeet, credentials)
            }

            mainConditionsMeet
        }
    }

    suspend fun trackEvent(event: SessionEvent) {
        // With no current user the event is dropped, and no refresh signal is sent.
        val userId = sessionLocalSource.getCurrentUserLocalId().first() ?: return
        AppLogger.log("Event tracked, event -> $event, userId -> $userId ")
        when (event) {
            SessionEvent.SESSION_TOKEN_REFRESHED -> {
                // A refresh is recorded only when beenDone at scope 2 is false for this user.
                if (!OnceSessionEvents.SESSION_TOKEN_REFRESHED.beenDone(userId, 2)) {
                    AppLogger.log("Session refreshed, event tracked")
                    OnceSessionEvents.SESSION_TOKEN_REFRESHED.markDone(userId)
                }
            }
            // Choosing remind-me-later counts against the prompt limits in the same way as showing
            // the prompt does.
            SessionEvent.RATE_APP_PROMPT, SessionEvent.REMIND_ME_LATER -> OnceSessionEvents.RATE_UP_PROMPT
                .markDone(userId)
        }

        // Sending a signal makes showDisplayRateAppPrompt re-evaluate with the counts just
        // updated.
        refreshEvents.emit(Unit)
    }
}
