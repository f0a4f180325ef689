/*
 * Exposes the user as LiveData, requesting it with a forced refresh. On creation it also starts
 * loading the emails without forcing a refresh.
 */
package me.id.wallet.ui.screens.dashboard.menu.profile

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import extensions.FlowSource
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import me.id.wallet.data.model.User
import usecase.GetEmailsUseCase
import usecase.GetUserUseCase

class PersonalInfoViewModel(
    getUserUseCase: GetUserUseCase,
    private val getEmailsUseCase: GetEmailsUseCase
) : ViewModel() {

    /**
     * The user flow is built when the view model is created, so each new instance asks for fresh
     * user data.
     */
    val user: LiveData<User?> = FlowSource(
        getUserUseCase(GetUserUseCase.Params(forceRefresh = true)),
        null
    ).asLiveData()

    init {
        // Loads the emails once without forcing a refresh.
        viewModelScope.launch {
            // Calling collect() with no action only runs the flow and discards each value. The job
            // is cancelled with viewModelScope when the view model is cleared.
            FlowSource(getEmailsUseCase(GetEmailsUseCase.Params(forceRefresh = false)), null)
                .collect()
        }
    }
}
