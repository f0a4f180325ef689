/*
 * Exposes the session stream from ObserveSessionUseCase2 as LiveData, created once with
 * SessionParams when the view model is built.
 */
package me.id.wallet.ui.screens

import androidx.hilt.lifecycle.ViewModelInject
import androidx.lifecycle.ViewModel
import usecase.ObserveSessionUseCase2

class MainActivityViewModel @ViewModelInject constructor(
    trackLoadSessions: ObserveSessionUseCase2
) :
    ViewModel() {

    val sessionState = trackLoadSessions.invokeAsLiveData(ObserveSessionUseCase2.SessionParams)
}
