/*
 * Starts two background loads when the view model is created: the home page and the subscriptions.
 * Each load runs until the ViewModel is cleared.
 */
package me.id.wallet.ui.screens.preferences

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dropbox.android.external.store4.ResponseOrigin
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch
import usecase.GetHomePageUseCase
import usecase.GetSubscriptionsUseCase

class AccountPreferencesViewModel(
    private val getDefaultHomePageUseCase: GetHomePageUseCase,
    private val getSubscriptionsUseCase: GetSubscriptionsUseCase
): ViewModel() {

    /**
     * Each stream keeps only fetcher-origin emissions and discards them with an empty collect, so
     * loading happens without exposing any state.
     */
    init {
        viewModelScope.launch {
            getDefaultHomePageUseCase(GetHomePageUseCase.Params(false))
                .filter { it.origin == ResponseOrigin.Fetcher }
                .collect { }
        }
        viewModelScope.launch {
            getSubscriptionsUseCase(GetSubscriptionsUseCase.Params(false))
                .filter { it.origin == ResponseOrigin.Fetcher }
                .collect { }
        }
    }
}
