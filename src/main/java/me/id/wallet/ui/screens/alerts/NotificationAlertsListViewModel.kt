/*
 * Exposes the alerts as LiveData and forwards each dismissal to the dismiss use case.
 */
package me.id.wallet.ui.screens.alerts

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import ui.extensions.filterSuccess
import me.id.wallet.data.model.LocalAlert
import usecase.DismissNotificationAlertUseCase
import usecase.GetAlertsUseCase

internal class NotificationAlertsListViewModel(
    getUnreadNotificationAlertsUseCase: GetAlertsUseCase,
    private val dismissNotificationAlertUseCase: DismissNotificationAlertUseCase,
) : ViewModel() {

    /**
     * filterSuccess turns the use case's output into plain lists of alerts before it becomes
     * LiveData; the use case is invoked once, when the view model is built, with the shared Params
     * object.
     */
    val unreadAlerts: LiveData<List<LocalAlert>> = getUnreadNotificationAlertsUseCase
        .invoke(params = GetAlertsUseCase.Params)
        .filterSuccess()
        .asLiveData()

    suspend fun dismissAlert(
        localAlert: LocalAlert,
    ) = dismissNotificationAlertUseCase(
        params = DismissNotificationAlertUseCase.Params(localAlert = localAlert),
    )
}
