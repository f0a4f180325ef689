package account

import android.app.Activity
import auth.AuthRemoteSource
import e2.b_2
import e2.h_2
import e2.i_2
import e2.l_2
import e2.m_2
import factors.FactorsRemoteSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onEach
import me.id.wallet.data.model.Factor
import me.id.wallet.data.model.UserFactors
import stores.bindToSession

class FactorRepository(
    private val authRemoteSource: AuthRemoteSource,
    private val factorsRemoteSource: FactorsRemoteSource,
    private val sessionStateManager: SessionEvents
) {

    private val factorsState: h_2<Unit, UserFactors> = bindToSession(
        i_2.a.a(
            b_2.a.b {
                factorsRemoteSource.fetchFactors()
            }
        ).a(),
        sessionStateManager.getSignals()
    )

    /**
     * Defaults to forcing a refresh, while getEmails makes the caller choose.
     */
    fun getFactors(forceRefresh: Boolean = true): Flow<m_2<UserFactors>> =
        factorsState.b(
            l_2.d.a(
                Unit,
                forceRefresh
            )
        ).onEach { factors ->
            if (factors.hasEnrolledFactor() == true) {
                // Runs for every emitted value that reports an enrolled factor. A null result
                // leaves the session alone. Values pass through unchanged.
                sessionStateManager.expireSession()
            }
        }

    suspend fun enrollFactor(activity: Activity, factor: Factor) {
        authRemoteSource.enrollFactor(activity, factor)
    }

}
