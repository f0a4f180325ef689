/*
 * Supplies MyIdsFragment with verified and expired credential lists as LiveData, built from two
 * use cases. It also times how long a card stays expanded and forwards reverification to
 * AddCredentialUseCase. The fragment calls updateCardState after each tap. EXPANDED starts the
 * timer and remembers the credential. Any other state, while the timer's slot is not -1, stops the
 * timer, logs a card-view event and resets it.
 */
package me.id.wallet.ui.screens.dashboard.myids

import android.app.Activity
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import analytics.AnalyticsParam
import analytics.AnalyticsTracker
import app.credentials2.CredentialListItem
import app.credentials2.ExpansionState
import androidx.lifecycle.asLiveData
import extensions.successData
import javax.inject.Inject
import me.id.wallet.data.model.Credential
import app.event.Result
import device.identity.ElapsedTimer
import app.analytics.cardview.CardViewAnalyticEvent
import app.analytics.cardview.toBundle
import usecase.AddCredentialUseCase
import usecase.GetExpiredCredentialsUseCase
import usecase.GetUserCredentialsUseCase

class MyIdsViewModel @Inject constructor(
    getUserCredentialsUseCase: GetUserCredentialsUseCase,
    getExpiredCredentialsUseCase: GetExpiredCredentialsUseCase,
    val addCredentialUseCase: AddCredentialUseCase,
    val analytics: AnalyticsTracker,
) : ViewModel() {

    val verifiedCredentials: LiveData<List<Credential>> = getUserCredentialsUseCase(
        GetUserCredentialsUseCase.Params(true)
    ).successData().asLiveData()
    val expiredCredentials: LiveData<List<Credential>> = getExpiredCredentialsUseCase(
        GetExpiredCredentialsUseCase.Params(false)
    ).successData().asLiveData()

    private val cardExpansionTracker = ElapsedTimer()
    /**
     * The credential most recently expanded, read when its expansion ends to build the analytics
     * event.
     */
    private var selectedCredential: Credential? = null

    /**
     * Logs nothing for credentials whose typeStr is null. Otherwise the event carries the type,
     * the elapsed milliseconds and the expired flag.
     */
    private fun logCardExpanded(credential: Credential) {
        val durationMs = cardExpansionTracker.elapsedMillis
        credential.typeStr?.let { analytics.logEvent(AnalyticsParam.CARD_VIEW_EXPANDED.getKey(), CardViewAnalyticEvent(it, durationMs, credential.isExpired).toBundle()) }
    }

    fun updateCardState(
        credentialListItem: CredentialListItem,
        position: Int,
        cardState: ExpansionState,
    ) {
        // Expanding a card while another is still expanded restarts the timer without logging the
        // first card.
        if (cardState == ExpansionState.EXPANDED) {
            cardExpansionTracker.slot = position
            cardExpansionTracker.start()
            selectedCredential = credentialListItem.credential
        } else if (cardExpansionTracker.slot != -1) {
            cardExpansionTracker.stop()
            selectedCredential?.let { logCardExpanded(it) }
            cardExpansionTracker.reset()
        }
    }

    /**
     * The fragment uses this result to choose between the reverified bottom sheet and its common
     * error handling.
     */
    suspend fun reverify(
        activity: Activity,
        credential: Credential,
    ): Result<Unit> {
        return addCredentialUseCase(AddCredentialUseCase.Params(activity, credential))
    }
}
