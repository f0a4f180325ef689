/*
 * Exposes the user's MFA factors through a session-bound Store that has a fetcher but no source of
 * truth, and marks MFA enabled on the session whenever a streamed response reports an enrolled
 * factor. Enrollment goes through the auth remote source and does not touch the store.
 */
package account

import android.app.Activity
import auth.AuthRemoteSource
import com.dropbox.android.external.store4.Fetcher
import com.dropbox.android.external.store4.Store
import com.dropbox.android.external.store4.StoreBuilder
import com.dropbox.android.external.store4.StoreRequest
import com.dropbox.android.external.store4.StoreResponse
import extensions.bindToSession
import factors.FactorRemoteSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onEach
import me.id.wallet.data.model.Factor
import me.id.wallet.data.model.UserFactors

class FactorRepository(
    private val authRemoteSource: AuthRemoteSource,
    private val factorsRemoteSource: FactorRemoteSource,
    private val sessionStateManager: SessionEvents
) {

    private val factorsState: Store<Unit, UserFactors> = bindToSession(
        StoreBuilder.from(
            Fetcher.of { _: Unit ->
                factorsRemoteSource.fetchFactors()
            }
        ).build(),
        sessionStateManager.signals
    )

    /**
     * forceRefresh defaults to true here, unlike getEmails, so a call with no argument also asks
     * the fetcher for fresh factors beside any cached value.
     */
    fun getFactors(forceRefresh: Boolean = true): Flow<StoreResponse<UserFactors>> =
        factorsState.stream(
            StoreRequest.cached(
                Unit,
                forceRefresh
            )
        ).onEach { factors ->
            if (factors.hasEnrolledFactor() == true) {
                // Runs for every emitted value that reports an enrolled factor. A null result
                // leaves the flag alone. Values pass through unchanged.
                sessionStateManager.markMfaEnabled()
            }
        }

    /**
     * Returns once the auth remote source call finishes; call getFactors to fetch the list that
     * includes the new factor.
     */
    suspend fun enrollFactor(activity: Activity, factor: Factor) {
        authRemoteSource.enrollFactor(activity, factor)
    }

}
