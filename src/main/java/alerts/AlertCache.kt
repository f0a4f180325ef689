package alerts

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import me.id.wallet.R
import me.id.wallet.data.model.LocalAlert
import me.id.wallet.data.model.LocalAlertType

/**
 * The in-app alerts (AlertRepository's local source). Every user starts with the same alerts; what
 * a user dismissed is kept in memory per local user id, so it lasts until the app process ends.
 */
class AlertCache {
    private val alerts = listOf(
        LocalAlert(R.string.alert_tutorial_title, R.drawable.ic_alert_tutorial, R.string.alert_tutorial_cta, LocalAlertType.TUTORIAL)
    )
    private val dismissed = MutableStateFlow<Map<String, Set<LocalAlert>>>(emptyMap())

    fun getUnreadLocalAlerts(userId: String): Flow<List<LocalAlert>> =
        dismissed.map { alerts - it[userId].orEmpty() }.distinctUntilChanged()

    fun dismissAlert(userId: String, alert: LocalAlert) {
        dismissed.update { it + (userId to it[userId].orEmpty() + alert) }
    }
}
