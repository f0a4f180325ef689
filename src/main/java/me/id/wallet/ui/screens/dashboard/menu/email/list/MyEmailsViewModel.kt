/*
 * Exposes the email list as LiveData that reloads each time the inherited refresh trigger fires.
 * Progress and failures are reported through the inherited loading and error states.
 */
package me.id.wallet.ui.screens.dashboard.menu.email.list

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import extensions.FlowSource
import extensions.createRefreshableStreamFlow
import me.id.wallet.data.model.Email
import me.id.wallet.ui.common.SecurityFactorsActions
import usecase.GetEmailsUseCase

class MyEmailsViewModel(
    private val getEmailsUseCase: GetEmailsUseCase
) : SecurityFactorsActions() {

    val emails: LiveData<List<Email>?> = FlowSource(
        createRefreshableStreamFlow(refreshTrigger, loadingState, true, errorState) {
            // The stream passes its argument to forceRefresh, so each reload decides whether to
            // force a refresh.
            getEmailsUseCase(GetEmailsUseCase.Params(forceRefresh = it))
        },
        null
    ).asLiveData()
}
